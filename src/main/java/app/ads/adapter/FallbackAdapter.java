/*
 * Shared adapter INSTANCE whose key comes from StringDecoder.decode; resolution is inherited from
 * BaseAdapter.
 */
package app.ads.adapter;

import ad.loader.impl.StringDecoder;

public final class FallbackAdapter extends BaseAdapter {

    public static final FallbackAdapter INSTANCE = new FallbackAdapter();

    public FallbackAdapter() {
        super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }
}
