/*
 * Process-wide SDK state kept in static fields with no locking: init stores the app context,
 * config, version and event handler, which AbsPlatform.checkInit relies on, and prepareLogin
 * records the activity a login is for.
 */
package com.zenlanor.sdk.core;

import android.app.Activity;
import android.content.Context;

import com.zenlanor.sdk.api.AbsSDKConfig;
import com.zenlanor.sdk.api.ISDKEventHandler;

public class SDKManager {
	// null until init
	public static Context context;
	static AbsSDKConfig config;
	static int versionCode;
	static String versionName;
	static ISDKEventHandler eventHandler;
	// The activity the login is for
	static Activity loginActivity;
	// Set while AutoLoginActivity is starting or shown
	public static boolean loginInProgress;

	public static void init(Context ctx, AbsSDKConfig sdkConfig, int code, String name, ISDKEventHandler handler) {
		// The application context is kept, so the static field never pins the activity passed in.
		context = ctx.getApplicationContext();
		config = sdkConfig;
		versionCode = code;
		versionName = name;
		eventHandler = handler;
	}

	public static void prepareLogin(Activity activity) {
		loginActivity = activity;
	}
}
