// Stand-in for the project's nibble-swap hidden-string decoder: it does NOT decode. It returns the
// given bytes as a UTF-8 String unchanged, so the hidden strings stay hidden (as StringDecoder).
package sdk.base.common.util;

import java.nio.charset.StandardCharsets;

public final class NibbleCodec {

    public static String swapNibblesToString(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
