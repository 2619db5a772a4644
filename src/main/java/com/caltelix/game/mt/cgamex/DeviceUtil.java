/*
 * Reads Settings.Secure.ANDROID_ID through the given context's content resolver and returns the
 * string unchanged.
 */
package com.caltelix.game.mt.cgamex;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtil {
	// The device's id, as Android gives it to this app
	public static String UDID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
