package sdk.http;

/**
 * The callback for when an HTTP request is done.
 */
public interface ResultCallback<T> {
    void onResult(HttpResult<T> result);

    void onError(Exception e);
}
