/*
 * Callback with onSuccess, or onFailure carrying a tip string.
 */
package app.pay.wx;

public interface PayResultListener {

    void onSuccess();

    void onFailure(String tip);

}
