/*
 * Shared singleton BaseAdapter, built with a decoded string as its first argument and null as its
 * second.
 */
package app.ads.adapter;

import ad.loader.impl.StringDecoder;

public final class DefaultSentinel extends BaseAdapter {
    public static final DefaultSentinel INSTANCE;

    static {
        INSTANCE = new DefaultSentinel();
    }

    public DefaultSentinel() {
        super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }
}
