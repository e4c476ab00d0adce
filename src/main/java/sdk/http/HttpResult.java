package sdk.http;

// Result of an HTTP request task
public class HttpResult<T> {
    public int code = 0;
    public int statusCode = 200;
    public Throwable error;
    public T value;

    public HttpResult(T v) {
        value = v;
    }

    public HttpResult(int co) {
        code = co;
    }

    public HttpResult(int co, int status) {
        this(co, status, null);
    }

    public HttpResult(int co, int status, Throwable e) {
        code = co;
        statusCode = status;
        error = e;
    }

    @Override
    public String toString() {
        return "";
    }
}
