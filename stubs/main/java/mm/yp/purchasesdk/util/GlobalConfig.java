/*
 * Keeps each setting in a static field with a plain getter and setter, so values set by one test
 * remain for later ones; isNetworkAvailable gives null until it is set.
 */
package mm.yp.purchasesdk.util;

/** Stand-in for the purchase SDK's global settings: holds what its callers set and read. */
public class GlobalConfig {
    private static String deviceId;
    private static Boolean networkAvailable;
    // nothing is being loaded, so the config starts ready
    private static Boolean configReady = true;
    private static String programId;
    private static String channelCode;
    private static String appId;
    private static String paycode;
    private static String aliasPaycode;
    private static String putChannel;
    private static String authCode;
    private static String orderPaycode;
    private static String tradeId;

    public static String getDeviceId() { return deviceId; }
    public static void setDeviceId(String id) { deviceId = id; }
    public static Boolean isNetworkAvailable() { return networkAvailable; }
    public static void setNetworkAvailable(Boolean available) { networkAvailable = available; }
    public static Boolean isConfigReady() { return configReady; }
    public static void setConfigReady(Boolean ready) { configReady = ready; }
    public static String getProgramId() { return programId; }
    public static void setProgramId(String id) { programId = id; }
    public static String getChannelCode() { return channelCode; }
    public static void setChannelCode(String code) { channelCode = code; }
    public static String getAppId() { return appId; }
    public static void setAppId(String id) { appId = id; }
    public static String getPaycode() { return paycode; }
    public static void setPaycode(String code) { paycode = code; }
    public static String getAliasPaycode() { return aliasPaycode; }
    public static void setAliasPaycode(String code) { aliasPaycode = code; }
    public static String getPutChannel() { return putChannel; }
    public static void setPutChannel(String channel) { putChannel = channel; }
    public static String getAuthCode() { return authCode; }
    public static void setAuthCode(String code) { authCode = code; }
    public static String getOrderPaycode() { return orderPaycode; }
    public static void setOrderPaycode(String code) { orderPaycode = code; }
    public static String getTradeId() { return tradeId; }
    public static void setTradeId(String id) { tradeId = id; }
}
