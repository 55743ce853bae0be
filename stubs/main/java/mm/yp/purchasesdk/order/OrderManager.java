package mm.yp.purchasesdk.order;

import java.util.UUID;

import mm.yp.purchasesdk.util.GlobalConfig;

/**
 * Stand-in for the purchase SDK's orders, a billing service that can't be had here: every order
 * answers unpaid, unless a test's own call to setPaid has set it to pay.
 */
public class OrderManager {
    public static final int ORDER_OK = 1001;
    public static final int ORDER_FAILED = 1002;
    public static int orderState = 0;
    private static boolean paid = false;

    public static void setPaid(boolean pay) { paid = pay; }

    public static void prepareOrder() { orderState = 1; }

    public static int placeOrder() {
        if (!paid) {
            return ORDER_FAILED;
        }
        GlobalConfig.setOrderPaycode(GlobalConfig.getPaycode());
        GlobalConfig.setTradeId(UUID.randomUUID().toString());
        return ORDER_OK;
    }

    public static void clearOrder() { orderState = 0; }

    // nothing else is kept between orders here
    public static void reset() { }
}
