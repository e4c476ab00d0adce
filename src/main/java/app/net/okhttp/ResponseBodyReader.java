package app.net.okhttp;

import ad.loader.impl.StringDecoder;

import java.nio.charset.Charset;

import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import dradaRo.gnDEE.oioymmD.miDnEuD.request.Converter;

public abstract class ResponseBodyReader implements Converter<Request, Response> {
    @Override
    public Response decode(Response response) throws Exception {
        Buffer buffer = null;
        if (response == null) {
            handleBody(null);
            return null;
        }
        BufferedSource bufferedSource = response.body().source();
        try {
            // 读取全部数据
            bufferedSource.request(Long.MAX_VALUE);
            buffer = bufferedSource.buffer();
            String string = buffer.clone().readString(Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{})));
            handleBody(string);
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
        return response;
    }

    public abstract String handleBody(String str) throws Exception;
}
