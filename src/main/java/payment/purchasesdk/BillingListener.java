/*
 * Callback interface that receives a billing result code and a map of string parameters.
 */
package payment.purchasesdk;

import java.util.HashMap;

/**
 * 计费结果回调
 */
public interface BillingListener {
    void onBillingFinish(int code, HashMap<String, String> params);
}
