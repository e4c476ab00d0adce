/*
 * Callback contract with one no-argument method for each of two outcomes, success and failure.
 */
package app.pay;

public interface PayCallback {

    public abstract void onSuccess();
    public abstract void onFailure();

}
