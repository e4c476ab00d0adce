package payment.sdk.core.channel.wechat;

/** Told when a WeChat payment can't be started. */
public interface PayErrorHandler {
    /** WeChat is not installed. */
    void onAppNotInstalled();

    /** The pay request could not be sent. */
    void onFailure();
}
