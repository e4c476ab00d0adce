/*
 * Checked exception for validation failures; the two-argument constructor delegates to the
 * message-only one.
 */
package app.net.http;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
    }

    public ValidationException(int field, String message) {
        this(message);
    }
}
