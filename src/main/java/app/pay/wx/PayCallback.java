/*
 * Tells callers that WeChat is missing or that starting a payment threw.
 */
package app.pay.wx;

public interface PayCallback {
    void onNotInstalled();
    void onError();
}
