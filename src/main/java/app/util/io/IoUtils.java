package app.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Closes streams, ignoring a failure to close. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeInput(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeOutput(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
