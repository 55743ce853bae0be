package mm.yp.purchasesdk.util;

/** Stand-in for the purchase SDK's application info: keeps the package name. */
public class AppInfo {
    private static String packageName;

    public static String getPackageName() { return packageName; }
    public static void setPackageName(String name) { packageName = name; }
}
