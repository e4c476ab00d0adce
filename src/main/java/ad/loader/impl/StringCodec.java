package ad.loader.impl;

import strings.codec.core.runtime.impl.StringDecoder;

public final class StringCodec {
    public static final StringDecoder DECODER = new StringDecoder();

    public static String decode(byte[] key, byte[] value) {
        return DECODER.decode(key, value);
    }
}
