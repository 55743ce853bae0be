package mm.yp.purchasesdk.fingerprint;

/** Stand-in for the purchase SDK's config cipher, which can't be had: the text is handed on unchanged. */
public class IdentifyApp {
    public static String decryptPapaya(String text) { return text; }
}
