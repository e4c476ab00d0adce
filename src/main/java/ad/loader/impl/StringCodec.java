/*
 * Static pass-through to StringDecoder.decode, plus one shared StringDecoder instance.
 */
package ad.loader.impl;

import ad.loader.impl.StringDecoder;

public final class StringCodec {
    public static final StringDecoder DECODER = new StringDecoder();

    public static String decode(byte[] key, byte[] value) {
        return StringDecoder.decode(key, value);
    }
}
