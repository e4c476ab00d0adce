package app.net.okhttp;

import java.util.List;

import sdk.account.client.net.spi.ApiHandler;
import dradaRo.gnDEE.oioymmD.miDnEuD.request.Converter;
import dradaRo.gnDEE.oioymmD.miDnEuD.request.RequestBuilder;
import dradaRo.gnDEE.oioymmD.miDnEuD.request.RequestCallback2;
import sdk.account.client.net.spi.ResponseParser;

public abstract class ApiCall<T> implements RequestBuilder<T> {
    public ApiHandler handler;
    public ResponseParser listener;
    public RequestCallback2 callback;
    public int method;

    public String endpoint;
    public T data;
    public List<Converter> converters;//转换方式

    public ApiCall(ApiHandler handler) {
        this.handler = handler;
    }


}
