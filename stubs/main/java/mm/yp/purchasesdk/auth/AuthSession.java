package mm.yp.purchasesdk.auth;

import payment.purchasesdk.PayInfo;

/** Stand-in for the purchase SDK's authorisation session: holds its PayInfo. */
public class AuthSession {
    private PayInfo payInfo;

    public PayInfo getPayInfo() { return payInfo; }
    public void setPayInfo(PayInfo info) { payInfo = info; }
}
