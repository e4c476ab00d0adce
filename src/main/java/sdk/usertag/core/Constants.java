package sdk.usertag.core;

import crypt.core.text.impl.TextDecoder;

import sdk.base.common.util.NibbleCodec;

public class Constants {
    static {
        TextDecoder.decode(new byte[]{}, new byte[]{});
        TextDecoder.decode(new byte[]{}, new byte[]{});
        TextDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static final String key = NibbleCodec.swapNibblesToString(new byte[]{});

    static {
        NibbleCodec.swapNibblesToString(new byte[]{});
        NibbleCodec.swapNibblesToString(new byte[]{});
    }
}
