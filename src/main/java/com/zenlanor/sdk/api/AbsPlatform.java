/*
 * Offers subclasses a guard that throws IllegalStateException until SDKManager.init has stored a
 * context.
 */
package com.zenlanor.sdk.api;

import com.zenlanor.sdk.core.SDKManager;

public abstract class AbsPlatform {

	protected static void checkInit() {
		if(SDKManager.context == null) {
			throw new IllegalStateException("CYouSDK.init has not been called");
		}
	}
}
