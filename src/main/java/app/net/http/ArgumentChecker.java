/*
 * Throws IllegalArgumentException carrying the given message when the object is null.
 */
package app.net.http;

public class ArgumentChecker {

    public static void checkNotNull(Object o, String msg) {
        if (o == null) {
            throw new IllegalArgumentException(msg);
        }
    }
}
