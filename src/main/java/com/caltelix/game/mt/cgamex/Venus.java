/*
 * Hosts the Cocos2d-x game as an Android activity. It loads the native "game" library and starts
 * crash reporting and analytics before the engine's own onCreate, then sets up the web view,
 * video, message and third-party helpers. A full screen wake lock is held from each resume until
 * the next pause. Every lifecycle, result and intent callback is passed on to ThirdFunctions after
 * the base class has handled it. The static context field lets other code reach the live activity
 * through getActivity.
 */
package com.caltelix.game.mt.cgamex;

import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;

import com.caltelix.game.mt.cgamex.notification.TopNotificationHelper;
import com.caltelix.game.mt.cgamex.thirdplatform.ThirdFunctions;
import com.caltelix.game.mt.cgamex.video.VideoView;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TalkingDataGA;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.utils.PSNative;

public class Venus extends Cocos2dxActivity{

	static{
		// Runs once when the class is loaded, so the native library is in place before any
		// instance method calls into it.
		System.loadLibrary("game");
	}
	
	public static boolean cosFlag_ = true;
	
	PowerManager.WakeLock wakeLock ;
	@Override
	public void onCreate(Bundle savedInstanceState){
		// Referencing CPPFunction.class makes the VM load that class before the engine starts; the
		// log output itself is incidental.
		Log.i("Import ",CPPFunction.class.toString());	//	载入C++ Native的JNI接口

		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true); //bugly
		TalkingDataGA.init(getApplicationContext(), "YOUR_TALKINGDATA_APP_ID", "android_cgamex"); //TalkingDAta

		super.onCreate(savedInstanceState);
		// Assigned only after super.onCreate, so getActivity returns null, or the previous
		// activity, while the base class is still creating this one.
		context = this;

		//-- 保存电池屏幕WakeLock
		PowerManager powerManager = (PowerManager)getSystemService(POWER_SERVICE);
        // Wake locks are reference counted by default, so each acquire in onResume has to be
        // matched by the release in onPause.
        wakeLock = powerManager.newWakeLock( PowerManager.FULL_WAKE_LOCK, "My Venus Lock");
	     
        /** 初始化extendUIWeb **/
        UIWebViewHelper.init();
         
		// Video View
		VideoView.SetActivity(this);
		
		// 消息盒子初始化
		PSNative.init(this);
		
		//初始化第三方SDK
		ThirdFunctions.initSDK(this);
		
		//初始化顶部消息提示框
		TopNotificationHelper.init(this);
		
		System.out.println("-------------------");

	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests 5/6/5 red/green/blue bits, no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	/**
	 * Static and overwritten by each new instance, so it always points at the most recently
	 * created activity.
	 */
	static Cocos2dxActivity context;
	
	public static Cocos2dxActivity getActivity(){
		return context;
	}
	
	@Override
	protected void onStart(){
		super.onStart();
		ThirdFunctions.onStart(this);
	}
	
	@Override
	protected void onDestroy() {
		Log.i("Venus.onDestroy ","got u");
		super.onDestroy();	
		ThirdFunctions.destroySDK(this);
	}
	
	@Override
    public void onResume() {
		TalkingDataGA.onResume(this);
		
		//-- 保存电池屏幕WakeLock 
		wakeLock.acquire();
         
        super.onResume();
        
        ThirdFunctions.onResume(this);
    }
	
	@Override
	public void onPause() {
		Log.i("Venus.onPause", isFinishing() ? "true" : "false");
		
		TalkingDataGA.onPause(this);
		//-- 保存电池屏幕WakeLock
		wakeLock.release();

		super.onPause();
		
		ThirdFunctions.onPause(this);
	}
	
	@Override
	public void onRestart(){
		super.onRestart();
		ThirdFunctions.onRestart(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);		
		ThirdFunctions.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ThirdFunctions.onNewIntent(intent);
	}

	@Override
	public void finish() {
		Log.i("Venus.finish ","got you");
		super.finish();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		ThirdFunctions.onStop(this);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ThirdFunctions.onBackPressed(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode == KeyEvent.KEYCODE_BACK) {	
			// 点击退出键,出现退出游戏对话框。
			System.out.println("android 退出键按下");	
			ThirdFunctions.exitGame();
		}
         // Returns false for every key without calling super.onKeyDown, so no key is reported as
         // handled here; the back key is left to the SDK exit flow.
         return false;
	}
	
}
