package com.renbezo.core.limit.keys;

import ad.loader.impl.crypto.StringCipher;

import com.renbezo.core.util.ByteDecoder;

public class ConfigKeys {
    public static final String configKey;

    static {
        StringCipher.decode(new byte[]{}, new byte[]{});
        StringCipher.decode(new byte[]{}, new byte[]{});
        configKey = ByteDecoder.swapNibblesToString(new byte[]{});
    }
}
