package app.net.okhttp;

import sdk.account.client.net.spi.ApiHandler;

public abstract class ApiHandlerBase<T> implements ApiHandler<T> {
}
