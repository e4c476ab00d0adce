package sdk.http;

/**
 * The exception thrown when an HTTP request finished but has an error status.
 */
public class ErrorStatusException extends Exception {
    public ErrorStatusException(String message) {
        super(message);
    }
}
