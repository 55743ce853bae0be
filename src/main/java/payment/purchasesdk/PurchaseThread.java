/*
 * Places one order on a background looper thread. A message sent to getHandler() with what equal
 * to 2 and a BillingListener in obj runs OrderManager.placeOrder. The result goes to
 * PurchaseConfig.finishOrder, and then the thread quits.
 */
package payment.purchasesdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import mm.yp.purchasesdk.order.OrderManager;

/**
 * 执行下单的线程
 */
public class PurchaseThread extends HandlerThread {
    private Handler handler;
    private Handler callbackHandler;

    public PurchaseThread(String name) {
        super(name);
    }

    /**
     * Call only after start(), because getLooper() returns null until the thread is alive.
     */
    public void init() {
        handler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 2) {
                    int payresult = OrderManager.placeOrder();
                    // The message obj must be a BillingListener, or this cast throws
                    // ClassCastException.
                    PurchaseConfig.finishOrder(this, callbackHandler, (BillingListener) msg.obj, payresult);
                    // Quitting ends the looper, so each PurchaseThread serves a single order.
                    quit();
                }
            }
        };
    }

    public Handler getHandler() {
        return handler;
    }

    public void setCallbackHandler(Handler handler) {
        this.callbackHandler = handler;
    }
}
