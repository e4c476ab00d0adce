package app.batch;

import ad.loader.impl.StringDecoder;

import app.cache.store.PrefixProvider;

public class DefaultUploadTarget extends BatchUploader {

    public static DefaultUploadTarget newInstance() {
        DefaultUploadTarget target = new DefaultUploadTarget();
        return target;
    }

    @Override
    public String getThreadName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getStoreKey() {
        return PrefixProvider.getPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUploadTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getVersion() {
        return 6;
    }

}
