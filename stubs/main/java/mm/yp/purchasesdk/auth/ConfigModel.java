package mm.yp.purchasesdk.auth;

/** Stand-in for the purchase SDK's config model: empty. */
public class ConfigModel {
}
