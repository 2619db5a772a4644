/*
 * Logs an uncaught exception with its thread's name, then forwards it to the default handler
 * captured at construction; with none captured it only logs.
 */
package com.zenlanor.sdk.core;

import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	// The handler in place before this one
	private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		Log.e("CrashHandler", "crash in " + thread.getName(), e);
		if(previous != null) {
			previous.uncaughtException(thread, e);
		}
	}
}
