package app.net.okhttp;

import android.content.Context;

import sdk.account.client.net.spi.ApiHandler;

public class ApiHandlerFactory {
    public static <T> ApiHandler create(Context context) {
        return new OkHttpRequest(context);
    }
}
