/*
 * Receives a payment outcome, either as result text or as plain success.
 */
package app.pay;

public interface ResultCallback {

    void onResult(String result);

    void onSuccess();

}
