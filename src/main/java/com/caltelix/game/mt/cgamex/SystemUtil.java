/*
 * Static lookups of build and package facts: brand, model and OS release come straight from
 * android.os.Build, while version code and name come from the PackageInfo of the calling context's
 * own package.
 */
package com.caltelix.game.mt.cgamex;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class SystemUtil {
	public static String getDeviceBrand() {
		return Build.BRAND;
	}

	public static String getSystemModel() {
		return Build.MODEL;
	}

	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	public static int getVersionCode(Context context) {
		return packageInfo(context).versionCode;
	}

	public static String getVersionName(Context context) {
		return packageInfo(context).versionName;
	}

	// The game's own package is always installed
	private static PackageInfo packageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// Rethrown unchecked so callers need no try block; reached only if the package lookup
			// fails.
			throw new IllegalStateException(e);
		}
	}
}
