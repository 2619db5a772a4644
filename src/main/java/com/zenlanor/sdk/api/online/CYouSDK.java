/*
 * Public entry point of an SDK platform. init forwards the config, event handler and this SDK's
 * version code and name to SDKManager. invokeLogin checks the network, installs a crash handler
 * the first time, and starts AutoLoginActivity on the main thread. The static loginInProgress flag
 * blocks a second login while one is pending. The method is synchronized, so two callers can't
 * both pass the flag check.
 */
package com.zenlanor.sdk.api.online;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenlanor.sdk.activity.AutoLoginActivity;
import com.zenlanor.sdk.api.AbsPlatform;
import com.zenlanor.sdk.api.AbsSDKConfig;
import com.zenlanor.sdk.api.ISDKEventHandler;
import com.zenlanor.sdk.core.CrashHandler;
import com.zenlanor.sdk.core.MainThreadRunner;
import com.zenlanor.sdk.core.SDKManager;
import com.zenlanor.sdk.g.SdkUtils;
import com.zenlanor.sdk.g.NetworkUtils;
import com.zenlanor.sdk.g.SdkResources;
import com.zenlanor.sdk.g.ToastUtils;

public class CYouSDK extends AbsPlatform {

	private static final int SDK_VERSION_CODE = 145;
	private static final String SDK_VERSION_NAME = "1.4.5";
	
	public static void init(Context context, AbsSDKConfig sdkConfig, ISDKEventHandler eventListener) {
		SDKManager.init(context, sdkConfig, SDK_VERSION_CODE, SDK_VERSION_NAME, eventListener);
	}

	/**
	 * Keeps the crash handler from being replaced on later logins; it is installed only on the
	 * first attempt that has network.
	 */
	private static boolean isSetExceptionHandler;

	public static synchronized void invokeLogin(final Activity activity) {
		
		checkInit();
		
		SDKManager.prepareLogin(activity);
		
		SdkUtils.prepareEnvironment();
		
		// With no network only a toast is shown, and loginInProgress is left unchanged.
		if(!NetworkUtils.isAvailable(activity)) {
			ToastUtils.show(activity.getString(SdkResources.string.NETWORK_UNAVAILABLE));
		}else {
			if(!isSetExceptionHandler){
				// 优先设置异常处理器;
				isSetExceptionHandler = true;
				Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
			}
			
			// A finishing activity gets no login screen and leaves the flag untouched.
			if(activity != null && !activity.isFinishing()) {
				if(SDKManager.loginInProgress) {
					ToastUtils.show(activity.getString(SdkResources.string.ALREADY_LOGGING_IN));
					return;
				}
				// Set before the activity launch is posted, and nothing here clears it, so later
				// calls show the already-logging-in toast until it is reset elsewhere.
				SDKManager.loginInProgress = true;
				MainThreadRunner.run(new Runnable() {
					@Override
					public void run() {
						activity.startActivity(new Intent(activity, AutoLoginActivity.class));
					}
				});
			}
		}
	}
	
}
