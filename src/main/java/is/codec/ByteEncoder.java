package is.codec;

import android.util.Base64;

/**
 * Turns the engine's binary tokens into the text kept in its preferences: Base64, which is how
 * the stored tokens are read back (Base64.decode).
 */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
