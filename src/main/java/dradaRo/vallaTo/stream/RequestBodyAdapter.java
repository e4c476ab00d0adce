package dradaRo.vallaTo.stream;

import android.annotation.SuppressLint;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import sdk.http.RequestSpecs.BodyRequest;

@SuppressLint("LongLogTag")
public class RequestBodyAdapter extends RequestBody {

    public final BodyRequest source;

    public RequestBodyAdapter(BodyRequest source) {
        this.source = source;
    }

    @Override
    public long contentLength() throws IOException {
        return source.getContentLength();
    }

    @Override
    public MediaType contentType() {
        return source.getMediaType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        source.writeTo(sink);
    }
}
