// Stand-in for the channel SDK's API (not the real SDK).
package com.cgamex.usdk.api;

public interface IExitGameListener {
	void onSdkExit();
}
