package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Map;

/**
 * Stand-in for the Egame pay SDK, a billing service that can't be had here: every purchase
 * answers unpaid, unless a test's own call to setPaid has set it to pay.
 */
public class EgamePay {
	public static final int PAY_FAILED = -1;
	private static boolean paid = false;
	public static Activity initialised;
	public static Map<String, String> lastParams;
	public static boolean moreGameAsked = false;

	public static void setPaid(boolean paid) {
		EgamePay.paid = paid;
	}

	public static void init(Activity activity) {
		initialised = activity;
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		lastParams = params;
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, PAY_FAILED);
		}
	}

	public static void moreGame(Activity activity) {
		moreGameAsked = true;
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏?")
				.setPositiveButton("退出", (dialog, which) -> listener.exit())
				.setNegativeButton("取消", (dialog, which) -> listener.cancel())
				.show();
	}
}
