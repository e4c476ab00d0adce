// Stand-in for the account/login SDK's request builder type (the SDK is not in the tree).
package dradaRo.gnDEE.oioymmD.miDnEuD.request;

import sdk.account.client.net.spi.ApiHandler;
import sdk.account.client.net.spi.ResponseParser;

public interface RequestBuilder<T> {
    RequestBuilder setFetcher(ResponseParser parser);

    ApiHandler build();

    RequestBuilder setRequest(Object request);

    RequestBuilder setConverter(Converter converter);

    RequestBuilder setHttpMethod(int method);

    RequestBuilder setUrl(String url);

    RequestBuilder setCallback(RequestCallback2 callback);
}
