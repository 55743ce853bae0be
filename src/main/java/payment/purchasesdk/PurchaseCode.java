/*
 * Holds the status code in a static field, so every set overwrites the value that all callers
 * read.
 */
package payment.purchasesdk;

/**
 * SDK上一步的状态码
 */
public class PurchaseCode {
    private static int statusCode;

    public static int getStatusCode() {
        return statusCode;
    }

    public static void setStatusCode(int code) {
        statusCode = code;
    }
}
