package cn.game189.sms;

import android.app.Activity;

/**
 * Stand-in for the telecom (189) SMS pay SDK, a billing service that can't be had here: every
 * charge answers unpaid, unless a test's own call to setPaid has set it to pay.
 */
public class SMS {
	public static final int SMS_FAILED = -1;
	private static boolean paid = false;
	public static Activity started;
	public static String lastFeeCode;
	public static String lastTip;

	public static void setPaid(boolean paid) {
		SMS.paid = paid;
	}

	public static void gameStart(Activity activity) {
		started = activity;
	}

	public static boolean checkFee(String feeName, Activity activity, SMSListener listener, String feeCode,
			String tip, String okInfo, boolean flag) {
		lastFeeCode = feeCode;
		lastTip = tip;
		if (paid) {
			listener.smsOK(feeName);
		} else {
			listener.smsFail(feeName, SMS_FAILED);
		}
		return paid;
	}

	public static void gameExit(Activity activity) {
		activity.finish();
	}
}
