package app.batch;

import ad.loader.impl.StringDecoder;

import app.cache.store.PrefixProvider;

public class ImmediateUploader extends EventUploader{

    public static ImmediateUploader create() {
        return new ImmediateUploader();
    }


    @Override
    public String getStorageName() {
        return PrefixProvider.getPrefix()+
                (StringDecoder.decode(new byte[]{}, new byte[]{})
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getThreadName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getVersion() {
        return 0;
    }
}
