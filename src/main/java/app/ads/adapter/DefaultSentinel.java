package app.ads.adapter;

import protect.strings.codec.impl.StringDecoder;

public final class DefaultSentinel extends BaseAdapter {
    public static final DefaultSentinel INSTANCE;

    static {
        INSTANCE = new DefaultSentinel();
    }

    public DefaultSentinel() {
        super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }
}
