/*
 * A Robolectric run of one session: setup() takes Venus through create, start and resume, then the
 * game's Java entry points are called in play order (login, role submit, a purchase), the back key
 * is pressed, and the activity is paused, stopped and destroyed. Nothing is asserted; the run
 * passes if nothing throws.
 */
package com.caltelix.game.mt.cgamex;

import android.view.KeyEvent;

import com.caltelix.game.mt.cgamex.thirdplatform.CGameXFunctions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// Starts the game as Android does and plays what the Lua scripts would: mvn test -Dtest=StartGame
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void play() {
		// Prints every Android log line to the console so the session can be read.
		ShadowLog.stream = System.out;
		ActivityController<Venus> controller = Robolectric.buildActivity(Venus.class).setup();
		CGameXFunctions.showLogin();
		CGameXFunctions.submitExtendData("10001", "Aria", 12, "1", "Server 1");
		CGameXFunctions.exchangeGoods(600, "60 Gems", "gems60", "", "", "", "bill-0001");
		controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Android destroys a finishing activity
		controller.pause().stop().destroy();
	}
}
