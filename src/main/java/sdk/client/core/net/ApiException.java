/*
 * Carries a numeric error code and a text message as a checked exception; the two-argument
 * constructor delegates to the message-only one and then sets the code.
 */
package sdk.client.core.net;

import ad.loader.impl.StringDecoder;

public final class ApiException extends Exception {
    public int code;

    public String message;


    public ApiException(int code, String message) {
        this(message);
        this.code = code;
    }

    /**
     * Leaves code at its default 0, so getErrorCode returns 0 for exceptions built with this
     * constructor alone.
     */
    public ApiException(String message) {
        this.message = message;
    }

    /** The error code, under the name the VIP goods fetcher reads. */
    public final int getCode() {
        return getErrorCode();
    }

    public final int getErrorCode() {
        return this.code;
    }

    public final String getErrorMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // Concatenates decoded literals with the code and then the message, in that order.
        return (StringDecoder.decode(new byte[]{}, new byte[]{})) + this.code + (StringDecoder.decode(new byte[]{}, new byte[]{})) + this.message + (StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
