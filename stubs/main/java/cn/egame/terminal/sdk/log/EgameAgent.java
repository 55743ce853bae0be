package cn.egame.terminal.sdk.log;

import android.content.Context;

/** Stand-in for the Egame statistics agent: keeps the last lifecycle call it was told. */
public class EgameAgent {
	public static String lastCall;

	public static void onPause(Context context) {
		lastCall = "onPause";
	}

	public static void onResume(Context context) {
		lastCall = "onResume";
	}
}
