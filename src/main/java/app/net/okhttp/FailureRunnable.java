/*
 * Runs on the main thread after OkHttpCallback.onFailure posts it, passing the IOException message
 * to the API callback as error -4113 and then calling onFinish.
 */
package app.net.okhttp;

import java.io.IOException;

public class FailureRunnable implements Runnable {
    public final IOException exception;
    public final OkHttpCallback callback;


    public FailureRunnable(OkHttpCallback callback, IOException e) {
        this.callback = callback;
        this.exception = e;

    }

    @Override
    public void run() {
        if (callback.request.apiCall.callback != null) {
            callback.request.apiCall.callback.onError(-4113, exception.getMessage());
            callback.request.apiCall.callback.onFinish();
        }
    }
}
