/*
 * Records each call's name in told, in order, and sends nothing.
 */
package com.dataeye;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the DataEye statistics SDK: keeps the calls it was told. */
public class DCAgent {
	public static final List<String> told = new ArrayList<String>();

	public static void setReportMode(int mode) {
		told.add("setReportMode(" + mode + ")");
	}

	public static void setDebugMode(boolean debug) {
		told.add("setDebugMode(" + debug + ")");
	}

	public static void onPause(Context context) {
		told.add("onPause");
	}

	public static void onResume(Context context) {
		told.add("onResume");
	}

	public static void onKillProcessOrExit() {
		told.add("onKillProcessOrExit");
	}
}
