// Stand-in for the channel SDK's sign-in and billing service (not the real SDK): every login is
// accepted at once, every payment answers unpaid, every exit is confirmed; what it is handed is logged.
package com.cgamex.usdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public class CGamexSDK {
	static final String TAG = "CGamexSDK";
	static IEventHandler handler;
	// Only tests switch payments to paid
	static boolean paid = false;

	public static void init(SDKConfig config, IEventHandler eventHandler) {
		handler = eventHandler;
		Log.i(TAG, "init appId=" + config.appId);
	}

	public static void login(Activity activity) {
		UserInfo user = new UserInfo();
		user.userId = Long.toString(System.currentTimeMillis());
		user.token = UUID.randomUUID().toString();
		Log.i(TAG, "login userId=" + user.userId + " token=" + user.token);
		Bundle extra = new Bundle();
		extra.putSerializable("key_user", user);
		handler.handleEvent(17, extra);
	}

	public static void pay(Activity activity, PayParams p) {
		Log.i(TAG, "pay price=" + p.price + " orderId=" + p.orderId + " roleId=" + p.roleId + " roleName=" + p.roleName
				+ " ext1=" + p.ext1 + " ext2=" + p.ext2 + " serverId=" + p.serverId + (paid ? " paid" : " unpaid"));
		if (paid) {
			Bundle extra = new Bundle();
			extra.putString("key_out_order_id", p.orderId);
			handler.handleEvent(20, extra);
		}
	}

	public static void submitGameInfo(GameInfo gameInfo) {
		Log.i(TAG, "submitGameInfo " + role(gameInfo));
	}

	public static void exit(Activity activity, GameInfo gameInfo, IExitGameListener listener) {
		Log.i(TAG, "exit " + role(gameInfo));
		listener.onSdkExit();
	}

	public static void logout(Activity activity) {
		Log.i(TAG, "logout");
		handler.handleEvent(23, new Bundle());
	}

	static String role(GameInfo g) {
		return "roleId=" + g.roleId + " roleName=" + g.roleName + " roleLevel=" + g.roleLevel
				+ " serverId=" + g.serverId + " serverName=" + g.serverName;
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onBackPressed(Activity activity) {
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public static void onNewIntent(Activity activity, Intent intent) {
	}
}
