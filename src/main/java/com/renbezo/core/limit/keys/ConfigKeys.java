package com.renbezo.core.limit.keys;

import ad.loader.impl.StringDecoder;

import com.renbezo.core.util.ByteDecoder;

public class ConfigKeys {
    public static final String configKey;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        configKey = ByteDecoder.swapNibblesToString(new byte[]{});
    }
}
