package app.batch;

import ad.loader.impl.StringDecoder;

import app.cache.store.PrefixProvider;

public class RetryUploader extends EventUploader {

    public static RetryUploader create() {
        return new RetryUploader();
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public String getStorageName() {
        return PrefixProvider.getPrefix() +
                (StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getThreadName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
