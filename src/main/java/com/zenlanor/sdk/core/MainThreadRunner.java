/*
 * Runs a task on the main thread: inline if already on it, else posted there.
 */
package com.zenlanor.sdk.core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadRunner {

	public static void run(Runnable runnable) {
		if(Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		}else {
			new Handler(Looper.getMainLooper()).post(runnable);
		}
	}
}
