package sdk.usertag.core.sync;

import sdk.base.common.util.NibbleCodec;

/**
 * 常量区
 */
public final class Actions {
    public static final String ACTION_NAME = NibbleCodec.swapNibblesToString(new byte[]{});

    static {
        NibbleCodec.swapNibblesToString(new byte[]{});
    }
}
