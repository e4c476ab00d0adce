// Stand-in for the account/login SDK's network SPI (the SDK is not in the tree): the handler that the
// app hands the SDK to carry out one request; getBuilder starts a request, execute sends it.
package sdk.account.client.net.spi;

import dradaRo.gnDEE.oioymmD.miDnEuD.request.RequestBuilder;

public interface ApiHandler<T> {
    RequestBuilder<T> getBuilder();

    void execute();
}
