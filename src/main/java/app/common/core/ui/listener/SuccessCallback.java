/*
 * Callback with two no-argument outcomes, onSuccess and onFailure, carrying no result data.
 */
package app.common.core.ui.listener;

public interface SuccessCallback {
    void onSuccess();
    void onFailure();
}
