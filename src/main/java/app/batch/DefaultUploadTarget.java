package app.batch;

import ad.loader.impl.codec.DECODER;

import app.cache.store.PrefixProvider;

public class DefaultUploadTarget extends BatchUploader {

    public static DefaultUploadTarget newInstance() {
        DefaultUploadTarget target = new DefaultUploadTarget();
        return target;
    }

    @Override
    public String getThreadName() {
        return DECODER.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getStoreKey() {
        return PrefixProvider.getPrefix() + DECODER.decode(new byte[]{}, new byte[]{})
                + DECODER.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUploadTag() {
        return DECODER.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getVersion() {
        return 6;
    }

}
