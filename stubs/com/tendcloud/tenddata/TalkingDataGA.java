// Stand-in for the TalkingData analytics service (not the real one): it sends nothing.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

public class TalkingDataGA {

	public static void init(Context context, String appId, String channelId) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}
}
