/*
 * Shows a short toast through the SDK's stored context, so init must come first.
 */
package com.zenlanor.sdk.g;

import android.widget.Toast;

import com.zenlanor.sdk.core.SDKManager;

public class ToastUtils {

	public static void show(String text) {
		Toast.makeText(SDKManager.context, text, Toast.LENGTH_SHORT).show();
	}
}
