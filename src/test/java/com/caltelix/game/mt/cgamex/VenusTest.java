/*
 * Robolectric tests of Venus and CGameXFunctions, checked mostly through the log lines that
 * CGamexSDK and Cocos2dxLuaJavaBridge write, read back with lastLog. Each test gets a fresh
 * activity from setUp; CGamexSDK's static paid flag is flipped by reflection and reset, and
 * System.exit is trapped by a temporary security manager.
 */
package com.caltelix.game.mt.cgamex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.caltelix.game.mt.cgamex.thirdplatform.CGameXFunctions;
import com.cgamex.usdk.api.CGamexSDK;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VenusTest {
	ActivityController<Venus> controller;
	Venus venus;

	@Before
	public void setUp() {
		// setup() runs create, start, postCreate and resume and makes the activity visible, so
		// each test starts from a resumed Venus.
		controller = Robolectric.buildActivity(Venus.class).setup();
		venus = controller.get();
	}

	/**
	 * Message of the newest log entry with that tag, or "" when there is none, so contains and
	 * startsWith checks fail instead of throwing.
	 */
	static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startShowsGlViewAndHoldsWakeLockWhileResumed() {
		ViewGroup content = venus.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(venus, Venus.getActivity());
		// CGamexSDK.init logs the appId, so this shows Venus configured the SDK during setup.
		assertTrue(lastLog("CGamexSDK").contains("appId=10372"));
		// The newest wake lock created must be held while resumed and released by pause.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		controller.pause();
		assertFalse(lock.isHeld());
	}

	@Test
	public void loginHandsJsonToLua() throws Exception {
		// Device facts are fixed here so the login JSON's device fields can be matched exactly.
		ShadowBuild.setBrand("Acme");
		ShadowBuild.setModel("A1");
		Settings.Secure.putString(venus.getContentResolver(), Settings.Secure.ANDROID_ID, "f00d");
		CGameXFunctions.showLogin();
		String call = lastLog("Cocos2dxLuaJavaBridge");
		// The bridge logs the function name, a space, then the value, so everything after the
		// first space is the JSON handed to Lua.
		assertTrue(call.startsWith("coscgamexLoginStrCallBack "));
		JSONObject json = new JSONObject(call.substring(call.indexOf(' ') + 1));
		assertEquals("100001", json.getString("channelid"));
		// The userid and token must be the ones CGamexSDK.login generated and logged, showing they
		// pass through unchanged.
		assertTrue(lastLog("CGamexSDK").endsWith("userId=" + json.getString("userid") + " token=" + json.getString("token")));
		assertEquals("f00d", json.getString("deviceid"));
		assertEquals("Acme", json.getString("devicebrand"));
		assertEquals("A1", json.getString("devicemodel"));
		assertEquals(android.os.Build.VERSION.RELEASE, json.getString("systemversion"));
		assertEquals("12|1.2.0", json.getString("gameversion"));
	}

	@Test
	public void payCarriesSubmittedRoleAndOnlyPaidIsReported() throws Exception {
		// The role is submitted first; the later pay log shows it was kept and reused.
		CGameXFunctions.submitExtendData("r7", "Aria", 37, "s2", "Zone 2");
		assertEquals("submitGameInfo roleId=r7 roleName=Aria roleLevel=37 serverId=s2 serverName=Zone 2", lastLog("CGamexSDK"));
		CGameXFunctions.exchangeGoods(600, "Gems", "gems60", "", "u1", "p1", "bill42");
		// Price 600 passes through, orderId and ext2 both carry the bill number bill42, and ext1
		// carries 100001, the same value the login JSON gives as channelid; "u1" and "p1" appear
		// nowhere.
		assertEquals("pay price=600 orderId=bill42 roleId=r7 roleName=Aria ext1=100001 ext2=bill42 serverId=s2 unpaid", lastLog("CGamexSDK"));
		// With payment unpaid no event comes back, so CGameXFunctions logs no orderid.
		assertFalse(lastLog(CGameXFunctions.TAG).contains("orderid="));
		// paid is a non-public static of CGamexSDK; reflection flips it so pay reports success.
		Field paid = CGamexSDK.class.getDeclaredField("paid");
		paid.setAccessible(true);
		paid.setBoolean(null, true);
		try {
			CGameXFunctions.exchangeGoods(600, "Gems", "gems60", "", "u1", "p1", "bill43");
			assertTrue(lastLog(CGameXFunctions.TAG).endsWith("orderid=bill43"));
		} finally {
			// Reset in finally so a failed assert does not leave payments answering paid for later
			// calls.
			paid.setBoolean(null, false);
		}
	}

	@Test
	public void backKeyExitsWithCachedRole() {
		CGameXFunctions.submitExtendData("r8", "Bo", 5, "s3", "Zone 3");
		// onKeyDown returns false for back, and CGamexSDK.exit calls onSdkExit at once, so the
		// activity is already finishing by the next assert.
		assertFalse(venus.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// The exit log carries the role cached from submitExtendData, with level 5 turned into a
		// string.
		assertEquals("exit roleId=r8 roleName=Bo roleLevel=5 serverId=s3 serverName=Zone 3", lastLog("CGamexSDK"));
		assertTrue(venus.isFinishing());
	}

	@Test
	public void logoutAndSwitchAccountRelaunchVenus() {
		ShadowAlarmManager alarms = shadowOf(venus.getSystemService(AlarmManager.class));
		// A security manager turns System.exit into a SecurityException so the test survives the
		// relaunch code and can inspect the alarm.
		System.setSecurityManager(new SecurityManager() {
			// The empty check lets every other permission through, so only exit is blocked and the
			// base class's policy checks never run.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			for (Runnable call : new Runnable[] { CGameXFunctions::logout, CGameXFunctions::changeAccountSDK }) {
				// Time read before the call bounds the alarm from below; the clock read after
				// bounds it from above.
				long now = System.currentTimeMillis();
				assertThrows(SecurityException.class, call::run);
				ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
				assertEquals(AlarmManager.RTC, alarm.type);
				// The relaunch alarm is set 150 ms after the call: a call at 1000 ms gives a
				// trigger no earlier than 1150 and no later than the read-back time plus 150.
				assertTrue(alarm.triggerAtTime >= now + 150 && alarm.triggerAtTime <= System.currentTimeMillis() + 150);
				// The pending intent restarts Venus itself.
				assertEquals(Venus.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
			}
		} finally {
			// Removed in finally so exit works normally again after the test.
			System.setSecurityManager(null);
		}
	}
}
