/*
 * Shared adapter INSTANCE whose key comes from StringDecoder.decode; resolution is inherited from
 * BaseAdapter.
 */
package app.ads.adapter;

import ad.loader.impl.StringDecoder;

public final class DefaultAdapter extends BaseAdapter {

    public static final DefaultAdapter INSTANCE = new DefaultAdapter();

    public DefaultAdapter() {
        super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }
}
