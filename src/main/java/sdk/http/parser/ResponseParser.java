package sdk.http.parser;

import java.io.IOException;

import okhttp3.Response;
import sdk.http.HttpResult;
import sdk.http.RequestSpecs;

/** Turns the response of a {@link sdk.http.RequestTask} into its result. */
public abstract class ResponseParser<T> {
    public RequestSpecs.ApiRequest request;

    /** Called with the request this parser answers for. */
    public void attach(RequestSpecs.ApiRequest apiRequest) {
        request = apiRequest;
    }

    public abstract HttpResult<T> parse(Response response) throws IOException;
}
