/*
 * Binds the game to the CGamexSDK channel SDK through static methods only. initSDK has to run
 * first: it stores the activity in context, which nearly every later call passes to the SDK, and
 * it registers the event handler. A login event is turned into a JSON string and handed to the Lua
 * global coscgamexLoginStrCallBack, and a logout event restarts the whole process.
 * submitExtendData caches the role and server fields in static strings, which exchangeGoods and
 * exitGame read later. The remaining methods forward the activity's lifecycle and intent callbacks
 * to the SDK.
 */
package com.caltelix.game.mt.cgamex.thirdplatform;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cgamex.usdk.api.CGamexSDK;
import com.cgamex.usdk.api.GameInfo;
import com.cgamex.usdk.api.IEventHandler;
import com.cgamex.usdk.api.IExitGameListener;
import com.cgamex.usdk.api.PayParams;
import com.cgamex.usdk.api.SDKConfig;
import com.cgamex.usdk.api.UserInfo;
import com.caltelix.game.mt.cgamex.DeviceUtil;
import com.caltelix.game.mt.cgamex.SystemUtil;
import com.caltelix.game.mt.cgamex.Venus;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class CGameXFunctions {
	public static String TAG = "superdiy---";

	public static boolean isLogin = false;
	public static String roleId_;

	public static String roleName_;

	public static String roleLevel_ = "";

	public static String serverId_ = "";

	public static String serverName_ = "";

	/**
	 * Sent as channelid in the login JSON and as ext1 on every payment, so the two always carry
	 * the same channel number.
	 */
	public static String distributeid = "100001"; // 分配渠道号 联运渠道号

	public static Venus context = null;

	public static void initSDK(final Venus venus) {
		 // Set before the SDK is initialised, because the event handler and all later calls read
		 // this field.
		 context = venus;
		 
		SDKConfig sdkConfig = new SDKConfig();
		sdkConfig.setAppId(10372L);
		sdkConfig.setAppKey("YOUR_CGAMEX_APP_KEY");
		sdkConfig.setOrientation(1);// 应用游戏的横竖屏模式

		// 设置登录、支付、注销回调监听器
		CGamexSDK.init(sdkConfig, new IEventHandler() {

			@Override
			public void handleEvent(int eventCode, Bundle extra) {
				switch (eventCode) {
				case 17: // 登录回调
					// 取得用户信息
					UserInfo userinfo = (UserInfo) extra
							.getSerializable("key_user");
					String userid = userinfo.getUserId();
					String token = userinfo.getToken();
					Log.e(TAG, "登录成功. userid=" + userid);
					
					// 登录成功后，回传渠道编号、token等等给游戏
					JSONObject data = new JSONObject();

					try {
						data.put("channelid", CGameXFunctions.distributeid); // 渠道号
						data.put("token", token);
						data.put("userid", userid); //用户登录时取到的id
						data.put("deviceid", DeviceUtil.UDID(context));
						data.put("devicebrand", SystemUtil.getDeviceBrand());
						data.put("devicemodel", SystemUtil.getSystemModel());
						data.put("systemversion", SystemUtil.getSystemVersion());
						// Joins code and name with a bar, so code 12 and name 1.2.0 become
						// "12|1.2.0".
						data.put("gameversion", String.format("%s|%s",
								SystemUtil.getVersionCode(context), SystemUtil.getVersionName(context)));
		                
						// Runs only if every put succeeded; a JSONException skips the Lua
						// callback, and the game gets no login result.
						Cocos2dxLuaJavaBridge
						.callLuaGlobalFunctionWithString(
								"coscgamexLoginStrCallBack", data
										.toString());
						Log.e(TAG, "coscgamexLoginStrCallBack 调用成功!");


				} catch (JSONException e1) {
					e1.printStackTrace();
					 Log.e(TAG, "coscgamexLoginStrCallBack " + e1.getMessage());
				}
					break;
				case 20: // 支付回调
					// The order id is only logged, and nothing is passed back to the game.
					String orderid = extra.getString("key_out_order_id");
					Log.d(TAG, "支付成功，orderid=" + orderid );
					break;
				
				case 23: // 注销
					Log.d(TAG, "注销账号");
					restartGame();
					break;
					
				default:
					break;
				}
				
			}
		});
		
		// Called after init so the SDK receives the activity's create event with its configuration
		// already in place.
		CGamexSDK.onCreate(context);
	}

	public static void showLogin() {
		CGamexSDK.login(context);
		Log.e(TAG, "登录窗口");
	}

	public static void exchangeGoods(int money, String productName,
			String productId, String userData, String userid, String pID,
			String billNO) {

		System.out.println("exchangeGoods money:" + money);

		PayParams payParams = new PayParams();
		payParams.setPrice(money);
		payParams.setOrderId(billNO);
		// These fields come from the last submitExtendData call; before any call, roleId_ and
		// roleName_ are null and serverId_ is an empty string.
		payParams.setRoleId(roleId_);
		payParams.setRoleName(roleName_);
		payParams.setExt1(distributeid); // 分销系统需填写渠道号
		// billNO goes out twice, as the order id and as ext2.
		payParams.setExt2(billNO);
		payParams.setServerId(serverId_);
		
		CGamexSDK.pay(context, payParams);
	}

	public static void onStart(Venus venus){
    	// Uses the stored context and ignores the argument; the two are the same only if initSDK
    	// was given this activity.
    	CGamexSDK.onStart(context);
    }
	
	public static void onResume(Venus venus) {
		// The guard tests the argument here, while onPause tests the stored context.
		if (venus != null) {
			CGamexSDK.onResume(venus);
		}
	}

	public static void onPause(Venus venus) {
		if (context != null) {
			CGamexSDK.onPause(context);
		}
	}

	public static void onRestart(Venus venus) {
		CGamexSDK.onRestart(venus);
	}

	public static void onStop(Venus venus) {
		CGamexSDK.onStop(venus);
	}

	public static void destroySDK(Venus venus) {
		CGamexSDK.onDestroy(venus);
	}
	
	public static void onBackPressed(Venus venus) {
		CGamexSDK.onBackPressed(venus);
	}
	
	// 退出
	public static void quitGameSDK() {
		exitGame();
	}
	
	//切换账号
	public static void changeAccountSDK() { 
		logout();
	}

	// 向SDK注册游戏的扩展信息
	public static void submitExtendData(String roleId, String roleName,
			int level, String zoneId, String zoneName) {

		System.out.println("submitExtendData roleId:" + roleId + " roleName:"
				+ roleName + " level:" + level + " zoneId:" + zoneId
				+ " zoneName:" + zoneName);

		GameInfo gameInfo = new GameInfo();

		// Cached so later payments and the exit dialog reuse this role and server.
		roleId_ = roleId;
		roleName_ = roleName;
		roleLevel_ = level + "";
		serverId_ = zoneId;
		serverName_ = zoneName;

		gameInfo.setRoleId(roleId);
		gameInfo.setRoldName(roleName);
		gameInfo.setRoleLevel(level + "");
		gameInfo.setServerId(zoneId);
		gameInfo.setServerName(zoneName);

		CGamexSDK.submitGameInfo(gameInfo);
	}

	// 退出
	public static void exitGame() {
		GameInfo gameInfo = new GameInfo();

		gameInfo.setRoleId(roleId_);
		gameInfo.setRoldName(roleName_);
		gameInfo.setRoleLevel(roleLevel_);
		gameInfo.setServerId(serverId_);
		gameInfo.setServerName(serverName_);

		CGamexSDK.exit(context, gameInfo,
				new IExitGameListener() {

					@Override
					public void onSdkExit() {
						// Runs only when the SDK confirms the exit; if the player cancels, the
						// activity keeps running.
						context.finish();
					}
				});
	}
	
	//在Activity中接收Intent的结果，在SDK中处理
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		CGamexSDK.onActivityResult(context, requestCode, resultCode, data);
	}
	
	public static void onNewIntent(Intent intent) {
		CGamexSDK.onNewIntent(context,intent);
	}

	//注销账号，用户登录界面
	public static void logout() {
		CGamexSDK.logout(context);
	}
	
	/**
	 * 重启游戏
	 */
	public static void restartGame(){
		System.out.println("ichilun---restartGame");


		Intent mStartActivity = new Intent(context, Venus.class);
		// Math.random() is below 1, so the request code falls in 0 to 99999.
		int mPendingIntentId = (int) (Math.random() * 100000);
		PendingIntent mPendingIntent = PendingIntent.getActivity(context,
				mPendingIntentId, mStartActivity,
				PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager mgr = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// Schedules a relaunch of Venus 150 ms later by wall-clock time, then kills the process at
		// once, so the game comes back in a fresh process.
		mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 150,
				mPendingIntent);
		System.exit(0);
	}
}
