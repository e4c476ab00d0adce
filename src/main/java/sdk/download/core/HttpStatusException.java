package sdk.download.core;

import ad.loader.impl.StringDecoder;

public class HttpStatusException extends Exception {

    public int statusCode;

    public HttpStatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public HttpStatusException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public HttpStatusException(int statusCode, Throwable cause) {
        super(cause);
        this.statusCode = statusCode;
    }

    // always throws, without declaring the checked exception
    public static HttpStatusException fromStatus(int statusCode, String reason) {
        try {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + statusCode + " " + reason;
            if (statusCode >= 400 && statusCode < 600) {
                throw new HttpStatusException(statusCode, message);
            } else if (statusCode >= 300 && statusCode < 400) {
                throw new HttpStatusException(493, message);
            } else {
                throw new HttpStatusException(494, message);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public int getStatusCode() {
        return statusCode;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
