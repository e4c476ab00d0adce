package sdk.http;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The request side of {@link RequestTask}: what a request is made of. */
public final class RequestSpecs {
    private RequestSpecs() {
    }

    /**
     * One request: its address, headers and body. It is also an interceptor of its own client,
     * and by default lets the call go through unchanged.
     */
    public abstract static class ApiRequest implements Interceptor {
        public RequestTask<?> task;

        /** The address; null when none can be made, and the task then fails. */
        public abstract HttpUrl getUrl();

        /** The body sent with POST, or null for a GET. */
        public RequestBody getBody() {
            return null;
        }

        /** What the device-token header carries after the token, or null. */
        public String getHeaderSuffix() {
            return null;
        }

        /** Called before the request is built (on the thread that runs it). */
        public void prepare() throws Exception {
        }

        public void applyHeaders(Request.Builder builder) {
            RequestBody body = getBody();
            if (body != null) {
                builder.post(body);
            }
        }

        public void onHeadersApplied() {
        }

        public void applyContextHeaders(Context context, Request.Builder builder) {
        }

        public void onContextHeadersApplied() {
        }

        public void setCallback(RequestTask<?> requestTask) {
            task = requestTask;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(chain.request());
        }
    }
}
