package mm.yp.purchasesdk.fingerprint;

import android.os.Build;

/** Stand-in for the purchase SDK's device fingerprint: keeps the build's fingerprint. */
public class DeviceFingerprint {
    private static String fingerprint;

    public static void init() { fingerprint = Build.FINGERPRINT; }
}
