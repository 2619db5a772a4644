// Stand-in for the channel SDK's API (not the real SDK).
package com.cgamex.usdk.api;

import android.os.Bundle;

public interface IEventHandler {
	void handleEvent(int eventCode, Bundle extra);
}
