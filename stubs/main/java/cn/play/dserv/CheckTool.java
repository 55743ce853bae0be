package cn.play.dserv;

import android.content.Context;

/** Stand-in for the Egame SDK's check service: keeps that it was started. */
public class CheckTool {
	public static boolean initialised = false;

	public static void init(Context context) {
		initialised = true;
	}
}
