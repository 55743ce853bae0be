package mm.yp.purchasesdk.storage;

/** Stand-in for the purchase SDK's storage: nothing is stored here, so there is no config. */
public class LocalStorage {
    public static String getConfigXml() { return null; }
}
