// Stand-in for the Cocos2d-x Lua-Java bridge (not the real engine): there is no Lua here, so it logs the call.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

	public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.i("Cocos2dxLuaJavaBridge", luaFunctionName + " " + value);
	}
}
