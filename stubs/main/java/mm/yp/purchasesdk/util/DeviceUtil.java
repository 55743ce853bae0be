package mm.yp.purchasesdk.util;

import android.os.Build;

/** Stand-in for the purchase SDK's device info: the device's serial as its id. */
public class DeviceUtil {
    public static String getDeviceId() {
        return Build.SERIAL;
    }
}
