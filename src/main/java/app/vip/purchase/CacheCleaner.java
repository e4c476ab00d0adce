package app.vip.purchase;

import ad.loader.impl.StringDecoder;

public final class CacheCleaner {
    public static final CacheCleaner INSTANCE = new CacheCleaner();

    // Decodes the encoded string once when the class is loaded.
    static {
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public final void initialize(String va) {
    }

    public final void release() {
    }
}
