package com.renbezo.core.limit.keys;

import ad.loader.impl.StringDecoder;

import sdk.base.common.util.NibbleCodec;

public class ConfigKeys {
    public static final String configKey;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        configKey = NibbleCodec.swapNibblesToString(new byte[]{});
    }
}
