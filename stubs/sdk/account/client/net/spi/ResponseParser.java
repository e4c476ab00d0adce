// Stand-in for the account/login SDK's network SPI (the SDK is not in the tree): turns a response
// body into the request's result, or fails with the SDK's error code.
package sdk.account.client.net.spi;

import app.net.okhttp.ApiException;

public interface ResponseParser<T> {
    T fetch(boolean unstoppable, String body) throws ApiException;
}
