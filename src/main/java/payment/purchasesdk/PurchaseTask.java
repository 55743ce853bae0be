/*
 * Runs the auth check and starts orders on a worker thread. checkAuth uses one static AuthSession
 * shared by all instances and returns its PayInfo stamped with PurchaseCode's status. startOrder
 * creates a new PurchaseThread, gives it the callback handler and posts the order message.
 * setCallbackHandler must come before startOrder, because the handler is passed to the thread
 * there.
 */
package payment.purchasesdk;

import android.os.Handler;
import android.os.Message;

import mm.yp.purchasesdk.auth.AuthSession;
import mm.yp.purchasesdk.crypto.ConfigCrypto;
import mm.yp.purchasesdk.order.OrderManager;
import mm.yp.purchasesdk.util.GlobalConfig;
import mm.yp.purchasesdk.util.LogUtil;

/**
 * 封装与支付相关的异步调用
 */
public class PurchaseTask {
    private PurchaseThread taskThread;
    Handler taskHandler;
    Handler callbackHandler;
    private static AuthSession authManager;
    private static boolean authChecked;


    public static AuthSession getAuthManager() {
        return authManager;
    }


    public static boolean isAuthChecked() {
        return authChecked;
    }

    public PurchaseTask(String iccId) {
    }

    /**
     * 验证授权
     */
    public PayInfo checkAuth() {

        AuthSession aAuthSession = null;
        LogUtil.i("TaskThread", " enter auth  ");
        // Created once and then kept, and each call gives it a fresh PayInfo before verifyAuth
        // runs.
        if (authManager == null) {
            authManager = new AuthSession();
        }
        aAuthSession = authManager;
        PayInfo anpayInfo = new PayInfo();
        aAuthSession.setPayInfo(anpayInfo);
        Boolean astate = ConfigCrypto.verifyAuth(aAuthSession);
        LogUtil.e("TaskThread", " enter auth ret =" + "  " + astate);
        if (astate)
            GlobalConfig.setAuthCode(GlobalConfig.getAuthCode());
        LogUtil.e("TaskThread", "AuthManager checkAuth ret = null" + "." + "code=" + PurchaseCode.getStatusCode());
        PayInfo aretPayInfo = aAuthSession.getPayInfo();
        // The status is copied after verification, so it is whatever PurchaseCode holds once
        // verifyAuth returns.
        aretPayInfo.setStatusCode(PurchaseCode.getStatusCode());
        return aretPayInfo;
    }

    public void setCallbackHandler(Handler handler) {
        this.callbackHandler = handler;
    }

    /**
     * 启动下单任务
     */
    public void startOrder(BillingListener ims) {
        //create thread
        taskThread = new PurchaseThread("purchase-task");
        // The thread is started before init and getHandler run, and each call makes a new thread.
        taskThread.start();
        taskThread.init();
        taskThread.setCallbackHandler(this.callbackHandler);
        taskHandler = taskThread.getHandler();

        LogUtil.i("TaskThread", " enter order  ");
        OrderManager.prepareOrder();
        // The order state is set to 3 before the message is sent, so it is already in place when
        // the worker handles message 2, whose obj is the listener.
        OrderManager.orderState = 3;
        Message message = taskHandler.obtainMessage();
        message.what = 2;
        message.obj = ims;
        message.sendToTarget();
    }
}
