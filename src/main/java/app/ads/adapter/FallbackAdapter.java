package app.ads.adapter;

import ad.loader.impl.text.DECODER;

public final class FallbackAdapter extends BaseAdapter {

    public static final FallbackAdapter INSTANCE = new FallbackAdapter();

    public FallbackAdapter() {
        super(DECODER.decode(new byte[]{}, new byte[]{}), null);
    }
}
