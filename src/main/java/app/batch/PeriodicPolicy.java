package app.batch;

import ad.loader.impl.StringDecoder;

import app.cache.store.PrefixProvider;

public class PeriodicPolicy extends BatchUploader {

    public static PeriodicPolicy create() {
        return new PeriodicPolicy();
    }

    @Override
    public int getVersion() {
        return 4;
    }

    @Override
    public String getStoreKey() {
        return PrefixProvider.getPrefix()+
                (StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getThreadName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUploadTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
