package mm.yp.purchasesdk.util;

import android.util.Log;

/** Stand-in for the purchase SDK's logger: Android's log. */
public class LogUtil {
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void i(String tag, String msg, Throwable tr) { Log.i(tag, msg, tr); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
