/*
 * Takes OkHttp's result for one enqueued call and passes it to the request's RequestCallback2 on
 * the main thread. Each outcome is delivered inline if it already arrives on the main looper.
 * Otherwise it is posted through the request's shared mainHandler as a FailureRunnable or
 * SuccessRunnable. On success the body is first decoded into responseText so that SuccessRunnable
 * can read it. Unless the body cannot be read, each outcome is then reported to AccountCore's
 * fetcher, when one exists, together with the endpoint.
 */
package app.net.okhttp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ad.loader.impl.StringDecoder;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import dradaRo.gnDEE.oioymmD.account.AccountCore;

public class OkHttpCallback implements Callback {
    /**
     * Written by onResponse before SuccessRunnable is posted, so the runnable reads the decoded
     * text; it stays null after a failure.
     */
    public String responseText;
    public final OkHttpRequest request;

    public OkHttpCallback(OkHttpRequest request) {
        this.request = request;
        responseText = null;

    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Callback methods must run on the main thread, so posting is skipped only when the code
        // is already there.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (request.apiCall.callback != null) {
                request.apiCall.callback.onError(-4113, e.getMessage());
                request.apiCall.callback.onFinish();
            }
        } else {
            // The Handler is created lazily and stored on the request, so later callbacks for it
            // reuse the same one.
            if (request.mainHandler == null) {
                request.mainHandler = new Handler(Looper.getMainLooper());
            }
            request.mainHandler.post(new FailureRunnable(OkHttpCallback.this, e));
        }


        if (AccountCore.getFetcher() != null) {
            Bundle dict = new Bundle();
            dict.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), request.apiCall.endpoint);
            dict.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            AccountCore.getFetcher().report(67244149, dict);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A response arrived, so the timeout retry budget that the interceptor uses is set back to
        // zero for the next call.
        request.retryCount.set(0);
        ResponseBody body = response.body();
        MediaType contentType = body.contentType();

        // Starts from the request's default charset; a charset parameter in Content-Type overrides
        // it, and if that parameter cannot be parsed the default is kept.
        Charset charset = OkHttpRequest.getCharset(request);
        if (contentType != null) {
            try {
                charset = contentType.charset(charset);
            } catch (Exception ignore) {
                // Falls back to the default charset.
            }
        }

        try {
            // If the body cannot be read, the error goes out inline as -4113 on the current thread
            // instead of being posted, and the early return skips the report.
            responseText = new String(body.bytes(), charset.name());
        } catch (Exception err) {
            if (request.apiCall.callback != null) {
                request.apiCall.callback.onError(-4113, err.getMessage());
                request.apiCall.callback.onFinish();
            }
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (request.apiCall.callback != null) {
                try {
                    // With no ResponseParser the raw text is passed on; otherwise the parser's
                    // result is passed, and an ApiException from the parser becomes onError with
                    // its own code; onFinish runs in both cases.
                    if (request.apiCall.listener == null)
                        request.apiCall.callback.onSuccess(responseText);
                    else
                        request.apiCall.callback.onSuccess(request.apiCall.listener.fetch(false, responseText));
                } catch (ApiException e) {
                    request.apiCall.callback.onError(e.getCode(), e.getMessage());
                }

                request.apiCall.callback.onFinish();
            }
        } else {


            if (request.mainHandler == null) {
                request.mainHandler = new Handler(Looper.getMainLooper());
            }
            request.mainHandler.post(new SuccessRunnable(OkHttpCallback.this));
        }


        if (AccountCore.getFetcher() != null) {
            Bundle dict = new Bundle();
            dict.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), request.apiCall.endpoint);
            dict.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AccountCore.getFetcher().report(67244149, dict);
        }
    }
}
