package payment.sdk.core.channel.wechat;

/** The WeChat pay result's listener, kept by WeChatPayManager for the result that WeChat sends back. */
public interface PayCallback {
}
