package mm.yp.purchasesdk.crypto;

import mm.yp.purchasesdk.auth.AuthSession;
import payment.purchasesdk.PurchaseCode;

/**
 * Stand-in for the purchase SDK's crypto: its cipher can't be had, so decrypt hands the text on
 * unchanged; the billing server's authorisation can't be had either, so verifyAuth always refuses.
 */
public class ConfigCrypto {
    public static final int AUTH_REFUSED = 1401;

    public static String decrypt(String text) { return text; }

    public static Boolean verifyAuth(AuthSession session) {
        PurchaseCode.setStatusCode(AUTH_REFUSED);
        return false;
    }
}
