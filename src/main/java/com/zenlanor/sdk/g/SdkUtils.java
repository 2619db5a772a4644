/*
 * Fills SdkResources.string by name lookup in the host package; it reads SDKManager.context, so it
 * must follow init, and an absent resource name leaves its id at 0.
 */
package com.zenlanor.sdk.g;

import android.content.Context;

import com.zenlanor.sdk.core.SDKManager;

public class SdkUtils {

	// The SDK ships without an R of its own: its strings are looked up by name in the host app
	public static void prepareEnvironment() {
		Context context = SDKManager.context;
		SdkResources.string.NETWORK_UNAVAILABLE = context.getResources().getIdentifier("network_unavailable", "string", context.getPackageName());
		SdkResources.string.ALREADY_LOGGING_IN = context.getResources().getIdentifier("already_logging_in", "string", context.getPackageName());
	}
}
