/*
 * Prepares the purchase SDK and ends orders. initialize stores the package name, device id and
 * network state in GlobalConfig, starts the device fingerprint, and then passes the stored config
 * XML to parseConfig. parseConfig fills GlobalConfig with the program id, channel code, app id,
 * alias paycode and put channel. finishOrder clears OrderManager and reports the result to the
 * listener. GlobalConfig is the shared state throughout, and the alias matching reads the current
 * paycode and put channel from it.
 */
package payment.purchasesdk;

import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import mm.yp.purchasesdk.auth.ConfigModel;
import mm.yp.purchasesdk.crypto.ConfigCrypto;
import mm.yp.purchasesdk.order.OrderManager;
import mm.yp.purchasesdk.storage.LocalStorage;
import mm.yp.purchasesdk.util.AppInfo;
import mm.yp.purchasesdk.util.DeviceUtil;
import mm.yp.purchasesdk.util.GlobalConfig;
import mm.yp.purchasesdk.util.LogUtil;
import mm.yp.purchasesdk.util.NetworkUtil;
import mm.yp.purchasesdk.fingerprint.DeviceFingerprint;
import mm.yp.purchasesdk.fingerprint.IdentifyApp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 完成SDK初始化动作。
 */
public class PurchaseConfig {
    private static final String TAG = PurchaseConfig.class.getSimpleName();
    /**
     * Set true only on the path where initialize returns 0.
     */
    private static boolean initialized = false;

    /**
     * SDK初始化。进行SDK环境的初始化动作。
     */
    public static int initialize(Context ctx) {
        // Returns 0 on success, 1105 when GlobalConfig reports the config not ready, and 1200 when
        // the XML cannot be parsed.
        int aresult = 0;
        // 默认返回初始化失败码
        aresult = 1200;
        // 初始化全局应用信息
        AppInfo.setPackageName(ctx.getPackageName());
        // 初始化当前设备信息
        GlobalConfig.setDeviceId(DeviceUtil.getDeviceId());
        Boolean anetState = NetworkUtil.isNetworkAvailable(ctx);
        GlobalConfig.setNetworkAvailable(anetState);
        // 初始化设备指纹
        DeviceFingerprint.init();
        // The ready flag is read after the fingerprint init and before the stored XML is touched.
        // If it is false, the method stops with 1105 and nothing is parsed.
        Boolean aconfigState = GlobalConfig.isConfigReady();
        if (!aconfigState) {
            aresult = 1105;
            return aresult;
        }
        String xmlstring = LocalStorage.getConfigXml();
        // No stored XML, or XML that decrypts to null or blank text, still counts as success: the
        // flag is set to ready and 0 is returned.
        if (xmlstring != null) {
            String azipstring = ConfigCrypto.decrypt(xmlstring);
            if (azipstring != null && azipstring.trim().length() > 0) {
                try {
                    GlobalConfig.setConfigReady(Boolean.valueOf(false));
                    // initialize does not check the code parseConfig returns, including 1210. Only
                    // its three exception types make initialize return 1200.
                    parseConfig(xmlstring);
                } catch (ParserConfigurationException anex) {
                    anex.printStackTrace();
                    LogUtil.i(TAG, "failed to read mmpay.xml." + "ParserConfigurationException ", anex);
                    aresult = 1200;
                    return aresult;
                } catch (SAXException anex) {
                    anex.printStackTrace();
                    LogUtil.i(TAG, "failed to read mmpay.xml." + "SAXException ", anex);
                    aresult = 1200;
                    return aresult;
                } catch (IOException anex) {
                    anex.printStackTrace();
                    LogUtil.i(TAG, "failed to read mmpay.xml." + "io excetion ", anex);
                    aresult = 1200;
                    return aresult;
                }
            } else
                GlobalConfig.setConfigReady(Boolean.valueOf(true));
        } else {
            GlobalConfig.setConfigReady(Boolean.valueOf(true));
        }
        initialized = true;
        aresult = 0;
        return aresult;
    }

    /**
     * Passes parser exceptions to the caller, and returns 0, or 1210 when no alias name equals the
     * current paycode. The ProgramId, ChannelCode and APPID elements must each exist, because
     * item(0) is cast and dereferenced without a null check. An empty element leaves its value
     * unset, except ProgramId, whose null is still passed to decryptPapaya and setProgramId.
     */
    public static int parseConfig(String anxml) throws IOException, ParserConfigurationException, SAXException {
        int aresult = 0;
        LogUtil.i(TAG, "enter parsetInfo");
        new ConfigModel();
        // getBytes uses the platform default charset to turn the XML text back into bytes for the
        // parser.
        ByteArrayInputStream so = new ByteArrayInputStream(anxml.getBytes());
        DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // 不加载外部实体
        parser.setEntityResolver(new EntityResolver() {
            @Override
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        Document root = parser.parse(so);
        Element aElement = root.getDocumentElement();
        String aProgramId = null;
        // getElementsByTagName searches all descendants, not only direct children, and only the
        // first match is used.
        NodeList aNodeList = aElement.getElementsByTagName("ProgramId");
        Element aProgramIdElement = (Element) aNodeList.item(0);
        if (aProgramIdElement.getFirstChild() != null)
            aProgramId = aProgramIdElement.getFirstChild().getNodeValue();
        LogUtil.i(TAG, "aProgramId = " + aProgramId);
        aProgramId = IdentifyApp.decryptPapaya(aProgramId);
        GlobalConfig.setProgramId(aProgramId);
        LogUtil.i(TAG, "aProgramId = " + aProgramId);
        String aChannelcode = null;
        NodeList aNodeList1 = aElement.getElementsByTagName("ChannelCode");
        Element aChannelcodeElement = (Element) aNodeList1.item(0);
        if (aChannelcodeElement.getFirstChild() != null) {
            aChannelcode = aChannelcodeElement.getFirstChild().getNodeValue();
            aChannelcode = IdentifyApp.decryptPapaya(aChannelcode);
            GlobalConfig.setChannelCode(aChannelcode);
            LogUtil.i(TAG, "aChannelcode = " + aChannelcode);
        }
        String aAPPID = null;
        NodeList aNodeList2 = aElement.getElementsByTagName("APPID");
        Element aAPPIDElement = (Element) aNodeList2.item(0);
        if (aAPPIDElement.getFirstChild() != null) {
            aAPPID = aAPPIDElement.getFirstChild().getNodeValue();
            aAPPID = IdentifyApp.decryptPapaya(aAPPID);
            GlobalConfig.setAppId(aAPPID);
            LogUtil.i(TAG, "aAPPID = " + aAPPID);
        }
        // Stays true until an alias name, after decryptPapaya and trim, equals
        // GlobalConfig.getPaycode().
        Boolean flag = true;
        NodeList aNodeList3 = aElement.getElementsByTagName("aliasName");
        for (int aAliasNameindex = 0; aAliasNameindex < aNodeList3.getLength(); aAliasNameindex++) {
            Element aAliasNameElement = (Element) aElement.getElementsByTagName("aliasName").item(aAliasNameindex);
            NodeList nodes = aAliasNameElement.getElementsByTagName("alias");
            LogUtil.i(TAG, "nodes.getLength() = " + nodes.getLength());
            for (int index = 0; index < nodes.getLength(); index++) {
                Element element = (Element) nodes.item(index);
                String aname = element.getAttribute("name");
                String apaycode = element.getAttribute("paycode");
                aname = IdentifyApp.decryptPapaya(aname);
                LogUtil.i(TAG, "name = " + aname);
                LogUtil.i(TAG, "Global.getPaycode() = " + GlobalConfig.getPaycode());
                if (aname.trim().equals(GlobalConfig.getPaycode())) {
                    String aliasPaycode = IdentifyApp.decryptPapaya(apaycode);
                    GlobalConfig.setAliasPaycode(aliasPaycode);
                    LogUtil.i(TAG, "aliaspaycode = " + aliasPaycode);
                    flag = false;
                    // break leaves only the inner loop, so later aliasName groups are still
                    // scanned, and a later match overwrites the alias paycode set here.
                    break;
                }
            }
        }
        // 没有与当前计费点匹配的别名
        if (flag) {
            aresult = 1210;
            return aresult;
        }
        // This runs only after a paycode alias was found. Each alias whose name equals the current
        // put channel replaces it with its putchannel attribute. There is no break, so every later
        // alias is compared with whatever getPutChannel returns after earlier replacements.
        NodeList aalias = aElement.getElementsByTagName("aliasChannel");
        for (int j = 0; j < aalias.getLength(); j++) {
            Element aliasN = (Element) aElement.getElementsByTagName("aliasChannel").item(j);
            NodeList nodes = aliasN.getElementsByTagName("alias");
            LogUtil.i(TAG, "nodes.getLength() = " + nodes.getLength());
            for (int index = 0; index < nodes.getLength(); index++) {
                Element element = (Element) nodes.item(index);
                String aname = element.getAttribute("name");
                String aPutChannel = element.getAttribute("putchannel");
                LogUtil.i(TAG, "name = " + aname);
                LogUtil.i(TAG, "putchannel = " + aPutChannel);
                LogUtil.i(TAG, "Global.getPutChannel() = " + GlobalConfig.getPutChannel());
                // The name is trimmed before comparing, but the putchannel attribute is stored as
                // read, without trim or decryptPapaya, unlike the paycode aliases.
                if (aname.trim().equals(GlobalConfig.getPutChannel())) {
                    try {
                        // An exception here is logged and the scan goes on with the next alias.
                        GlobalConfig.setPutChannel(aPutChannel);
                    } catch (Exception e) {
                        LogUtil.i(TAG, "PutChannel Error! you must input 0-1295 numbers", e);
                    }

                    LogUtil.i(TAG, "aliasputchannel = " + aPutChannel);
                }
            }
        }
        return aresult;
    }

    /**
     * The order is cleared and reset before the listener is called. Only payresult 1001 sends a
     * map with Paycode and TradeID read from GlobalConfig. Every other result is logged and sent
     * with null params, and listener must not be null.
     */
    public static void finishOrder(Handler aHandler, Handler billingHandler, BillingListener listener, int payresult) {
        OrderManager.clearOrder();
        OrderManager.reset();
        if (1001 == payresult) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("Paycode", GlobalConfig.getOrderPaycode());//计费点
            params.put("TradeID", GlobalConfig.getTradeId());//交易号
            if (payresult == 1001) {
                listener.onBillingFinish(payresult, params);
            }
        } else {
            if (PurchaseTask.isAuthChecked()) {
                HashMap<String, String> params = new HashMap<String, String>();
            }
            LogUtil.e("PurchaseInternal", " order fail =" + payresult);
            listener.onBillingFinish(payresult, null);
        }
    }

}
