/*
 * Records init, onPause and onResume in told; getDeviceId returns the Android ID.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the TalkingData game statistics SDK: keeps the calls it was told. */
public class TalkingDataGA {
	public static final List<String> told = new ArrayList<String>();

	public static void init(Context context, String appKey, String channel) {
		told.add("init(" + appKey + "," + channel + ")");
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static void onPause(Context context) {
		told.add("onPause");
	}

	public static void onResume(Context context) {
		told.add("onResume");
	}
}
