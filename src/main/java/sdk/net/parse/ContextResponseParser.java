package sdk.net.parse;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import sdk.http.HttpResult;
import sdk.http.parser.ResponseParser;

/**
 * A binary response parser that keeps the caller's context: the body's prefix is read by
 * readPrefix, and the rest is decoded from a buffer. A failed or empty response gives -2 and the
 * HTTP status.
 */
public abstract class ContextResponseParser<T> extends ResponseParser<T> {
    private final Context context;

    public ContextResponseParser(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public abstract void readPrefix(BufferedSource input) throws IOException;

    public abstract T decode(ByteBuffer buffer);

    @Override
    public HttpResult<T> parse(Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            return new HttpResult<>(-2, response.code());
        }
        BufferedSource source = body.source();
        readPrefix(source);
        return new HttpResult<>(decode(ByteBuffer.wrap(source.readByteArray())));
    }
}
