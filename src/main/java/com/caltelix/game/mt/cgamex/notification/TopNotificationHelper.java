/*
 * Keeps the activity handed to init in a static field visible within this package.
 */
package com.caltelix.game.mt.cgamex.notification;

import android.app.Activity;

public class TopNotificationHelper {
	// The activity the top notifications show in
	static Activity activity;

	public static void init(Activity act) {
		activity = act;
	}
}
