/*
 * Ids are plain ints: 0 until filled, and also 0 if a name is not found.
 */
package com.zenlanor.sdk.g;

// Ids of the SDK's resources in the host app, filled by SdkUtils.prepareEnvironment
public class SdkResources {

	public static class string {
		public static int NETWORK_UNAVAILABLE;
		public static int ALREADY_LOGGING_IN;
	}
}
