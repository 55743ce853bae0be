/*
 * Robolectric tests of PurchaseConfig and PurchaseTask over the stubbed purchase SDK, whose
 * GlobalConfig, OrderManager and ConfigCrypto statics keep their state across tests. Heard stores
 * what a BillingListener receives and counts down a latch, so that placesOrders can wait up to ten
 * seconds for startOrder's answer. OrderManager answers ORDER_FAILED unless setPaid(true) is
 * called, and ConfigCrypto always refuses authorisation.
 */
package payment.purchasesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mm.yp.purchasesdk.crypto.ConfigCrypto;
import mm.yp.purchasesdk.order.OrderManager;
import mm.yp.purchasesdk.util.AppInfo;
import mm.yp.purchasesdk.util.GlobalConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseSdkTest {
    /**
     * Paycode 30000 has the alias ALIAS1, and the put channel named ch maps to 7.
     */
    private static final String XML = "<Config><ProgramId>P1</ProgramId><ChannelCode>C1</ChannelCode><APPID>A1</APPID>"
            + "<aliasName><alias name=\"30000\" paycode=\"ALIAS1\"/></aliasName>"
            + "<aliasChannel><alias name=\"ch\" putchannel=\"7\"/></aliasChannel></Config>";

    /** What a BillingListener heard. */
    static class Heard implements BillingListener {
        /**
         * A single count, released by the first onBillingFinish call.
         */
        final CountDownLatch done = new CountDownLatch(1);
        int code;
        HashMap<String, String> params;

        public void onBillingFinish(int code, HashMap<String, String> params) {
            this.code = code;
            this.params = params;
            done.countDown();
        }
    }

    @Test
    public void initializes() {
        GlobalConfig.setConfigReady(false);
        // A config that is not ready gives 1105; once it is ready, initialize gives 0 and fills
        // AppInfo's package name, the device id and the network flag.
        assertEquals(1105, PurchaseConfig.initialize(RuntimeEnvironment.getApplication()));
        GlobalConfig.setConfigReady(true);
        assertEquals(0, PurchaseConfig.initialize(RuntimeEnvironment.getApplication()));
        assertEquals("com.valroto.dishu", AppInfo.getPackageName());
        assertNotNull(GlobalConfig.getDeviceId());
        assertTrue(GlobalConfig.isNetworkAvailable());
    }

    @Test
    public void parsesTheConfig() throws Exception {
        GlobalConfig.setPaycode("30000");
        GlobalConfig.setPutChannel("ch");
        // parseConfig looks up the alias by the current paycode and the put channel by its current
        // name, replacing ch with 7.
        assertEquals(0, PurchaseConfig.parseConfig(XML));
        assertEquals("P1", GlobalConfig.getProgramId());
        assertEquals("C1", GlobalConfig.getChannelCode());
        assertEquals("A1", GlobalConfig.getAppId());
        assertEquals("ALIAS1", GlobalConfig.getAliasPaycode());
        assertEquals("7", GlobalConfig.getPutChannel());

        GlobalConfig.setPaycode("30001");
        // A paycode with no alias entry gives 1210.
        assertEquals(1210, PurchaseConfig.parseConfig(XML));
    }

    @Test
    public void finishesOrders() {
        GlobalConfig.setOrderPaycode("30000");
        GlobalConfig.setTradeId("T1");
        Heard ok = new Heard();
        // Code 1001 builds params from the order's paycode and trade id; any other code, such as
        // 1002, passes null params.
        PurchaseConfig.finishOrder(null, null, ok, 1001);
        assertEquals("30000", ok.params.get("Paycode"));
        assertEquals("T1", ok.params.get("TradeID"));

        Heard fail = new Heard();
        PurchaseConfig.finishOrder(null, null, fail, 1002);
        assertEquals(1002, fail.code);
        assertNull(fail.params);
    }

    @Test
    public void checkAuthIsRefused() {
        // checkAuth goes through ConfigCrypto.verifyAuth, which sets status 1401 and refuses.
        assertEquals(ConfigCrypto.AUTH_REFUSED, new PurchaseTask("89860").checkAuth().getStatusCode());
    }

    @Test
    public void placesOrders() throws Exception {
        Heard unpaid = new Heard();
        new PurchaseTask("89860").startOrder(unpaid);
        assertTrue(unpaid.done.await(10, TimeUnit.SECONDS));
        assertEquals(OrderManager.ORDER_FAILED, unpaid.code);

        // A paid placeOrder copies the paycode 30000 into the order paycode and sets a random
        // trade id.
        OrderManager.setPaid(true);
        GlobalConfig.setPaycode("30000");
        Heard paid = new Heard();
        new PurchaseTask("89860").startOrder(paid);
        assertTrue(paid.done.await(10, TimeUnit.SECONDS));
        // Paid is reset before the asserts, so a failing assert doesn't leave later orders paid.
        OrderManager.setPaid(false);
        assertEquals(1001, paid.code);
        assertEquals("30000", paid.params.get("Paycode"));
        assertNotNull(paid.params.get("TradeID"));
    }
}
