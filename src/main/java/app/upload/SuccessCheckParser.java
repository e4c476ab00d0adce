package app.upload;

import java.io.IOException;

import okhttp3.Response;
import sdk.http.HttpResult;
import sdk.http.parser.ResponseParser;

/** An upload succeeded (code 0) when the server answered 2xx; else the result carries -2. */
public class SuccessCheckParser extends ResponseParser<Boolean> {
    @Override
    public HttpResult<Boolean> parse(Response response) throws IOException {
        if (response.isSuccessful()) {
            return new HttpResult<>(Boolean.TRUE);
        }
        return new HttpResult<>(-2, response.code());
    }
}
