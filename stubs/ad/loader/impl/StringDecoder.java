// Stand-in for the project's hidden-string decoder: it does NOT decode. It returns the given
// bytes as a UTF-8 String unchanged and ignores the key, so the hidden strings stay hidden.
package ad.loader.impl;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
