package dradaRo.cysaTro.oioymmD.carrier;

import java.io.Closeable;

public final class Streams {
    private Streams() {
    }

    /** Closes the given resource, ignoring null and any failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // nothing to do
        }
    }
}
