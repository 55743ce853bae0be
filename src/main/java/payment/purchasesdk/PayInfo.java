/*
 * Mutable holder for one authorization status code, with a plain getter and setter.
 */
package payment.purchasesdk;

/**
 * 授权结果
 */
public class PayInfo {
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
