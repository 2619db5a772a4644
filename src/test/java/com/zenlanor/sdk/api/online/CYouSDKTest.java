/*
 * Checks CYouSDK.invokeLogin's gates in order: it throws before init, shows a toast and starts
 * nothing with no network, installs CrashHandler and starts AutoLoginActivity when connected,
 * refuses with a toast while that login is in progress, and starts again once the
 * AutoLoginActivity is destroyed.
 */
package com.zenlanor.sdk.api.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenlanor.sdk.activity.AutoLoginActivity;
import com.zenlanor.sdk.api.AbsSDKConfig;
import com.zenlanor.sdk.api.ISDKEventHandler;
import com.zenlanor.sdk.core.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CYouSDKTest {

	@Test
	public void invokeLoginNeedsInitAndNetworkAndStartsOneLogin() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		assertThrows(IllegalStateException.class, () -> CYouSDK.invokeLogin(activity));
		CYouSDK.init(activity, new AbsSDKConfig() {}, new ISDKEventHandler() {});

		ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
		// Kept so the connected state can be restored below.
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// The shadowed connectivity now reports no active network, so the SDK sees itself offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		CYouSDK.invokeLogin(activity);
		assertEquals("Network unavailable, please check your connection", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(connectivity).setActiveNetworkInfo(network);
		// invokeLogin replaces the default uncaught-exception handler; it is saved here and put
		// back in finally so the test leaves the process as it found it.
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		try {
			CYouSDK.invokeLogin(activity);
			assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
			assertEquals(AutoLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

			CYouSDK.invokeLogin(activity);
			assertEquals("Already logging in, please wait", ShadowToast.getTextOfLatestToast());
			// getNextStartedActivity also removes the intent it returns, so null here means this
			// call started nothing new.
			assertNull(shadowOf(activity).getNextStartedActivity());

			// Once the sign-in screen is gone a new login starts
			Robolectric.buildActivity(AutoLoginActivity.class).create().destroy();
			CYouSDK.invokeLogin(activity);
			assertNotNull(shadowOf(activity).getNextStartedActivity());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
	}
}
