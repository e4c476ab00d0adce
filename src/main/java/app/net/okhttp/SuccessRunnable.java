/*
 * Runs on the main thread after OkHttpCallback posts it. It sends the stored responseText, or the
 * ResponseParser's result, to onSuccess, and turns a parser ApiException into onError with that
 * exception's code. onFinish follows in either case.
 */
package app.net.okhttp;

public class SuccessRunnable implements Runnable {
    public final OkHttpCallback callback;


    public SuccessRunnable(OkHttpCallback callback) {
        this.callback = callback;

    }

    @Override
    public void run() {
        if (callback.request.apiCall.callback != null) {
            try {
                if (callback.request.apiCall.listener == null)
                    callback.request.apiCall.callback.onSuccess(callback.responseText);
                else
                    callback.request.apiCall.callback.onSuccess(callback.request.apiCall.listener.fetch(false, callback.responseText));
            } catch (ApiException e) {
                callback.request.apiCall.callback.onError(e.getCode(), e.getMessage());
            }

            callback.request.apiCall.callback.onFinish();
        }
    }
}
