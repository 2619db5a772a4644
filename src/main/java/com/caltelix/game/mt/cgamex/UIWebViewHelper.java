/*
 * Stores the activity that Venus.getActivity() returns at init time in a package-visible static.
 */
package com.caltelix.game.mt.cgamex;

import android.app.Activity;

public class UIWebViewHelper {
	// The activity the engine's web views open in
	static Activity activity;

	public static void init() {
		activity = Venus.getActivity();
	}
}
