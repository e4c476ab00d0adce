package sdk.usertag.core;

import ad.loader.impl.StringDecoder;

import sdk.base.common.util.NibbleCodec;

public class Constants {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static final String key = NibbleCodec.swapNibblesToString(new byte[]{});

    static {
        NibbleCodec.swapNibblesToString(new byte[]{});
        NibbleCodec.swapNibblesToString(new byte[]{});
    }
}
