/*
 * A plain class, not an Android view: SetActivity stores the activity statically.
 */
package com.caltelix.game.mt.cgamex.video;

import android.app.Activity;

public class VideoView {
	// The activity the engine's videos play in
	static Activity activity;

	public static void SetActivity(Activity act) {
		activity = act;
	}
}
