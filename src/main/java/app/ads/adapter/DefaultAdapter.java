package app.ads.adapter;

import ad.loader.impl.text.DECODER;

public final class DefaultAdapter extends BaseAdapter {

    public static final DefaultAdapter INSTANCE = new DefaultAdapter();

    public DefaultAdapter() {
        super(DECODER.decode(new byte[]{}, new byte[]{}), null);
    }
}
