package payment.sdk.core.model;

/**
 * A WeChat Pay order as the app's server hands it back: the WeChat app id, the merchant (partner)
 * id, the prepay id and the extra data passed back with the pay result.
 */
public final class OrderInfo {
    private final String appId;
    private final String partnerId;
    private final String prepayId;
    private final String extraData;

    public OrderInfo(String appId, String partnerId, String prepayId, String extraData) {
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.extraData = extraData;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getExtraData() {
        return extraData;
    }

    @Override
    public String toString() {
        return "OrderInfo(appId=" + appId + ", partnerId=" + partnerId + ", prepayId=" + prepayId + ")";
    }
}
