package common.util.checks;

import java.util.Objects;

/**
 * The null and equality checks the scan merge (app.control.DelegatingRunner) runs on what it
 * handles.
 */
public final class Checks {

    private Checks() {
    }

    /** Two items count as the same when their extension (path) fields are equal, both null included. */
    public static boolean sameExtension(String first, String second) {
        return Objects.equals(first, second);
    }

    /** The context handed to the duplicate scanner must be there. */
    public static void prepare(Object context) {
        Objects.requireNonNull(context);
    }
}
