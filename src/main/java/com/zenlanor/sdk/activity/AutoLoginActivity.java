// Stand-in for the SDK's sign-in screen: the sign-in service behind it is not rebuilt here.
package com.zenlanor.sdk.activity;

import android.app.Activity;

import com.zenlanor.sdk.core.SDKManager;

/**
 * An activity whose only shown work is clearing SDKManager.loginInProgress on destroy, so the flag
 * stays set until Android tears the screen down, not merely when it finishes.
 */
public class AutoLoginActivity extends Activity {

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A later login can start
		SDKManager.loginInProgress = false;
	}
}
