package payment.sdk.core.channel.wechat;

/** The WeChat order being paid: kept while WeChat handles it, for the pay result that comes back. */
public final class PaySession {
    public static final PaySession INSTANCE = new PaySession();

    private String appId = "";
    private String extraData = "";
    private String prepayId = "";

    private PaySession() {
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
}
