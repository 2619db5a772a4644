// Stand-in for the engine's native message box helper (not the real engine): it keeps the activity.
package org.cocos2dx.utils;

import android.app.Activity;

public class PSNative {
	static Activity activity;

	public static void init(Activity act) {
		activity = act;
	}
}
