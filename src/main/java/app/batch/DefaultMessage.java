package app.batch;

import ad.loader.impl.StringDecoder;
import app.cache.store.PrefixProvider;

public class DefaultMessage extends ExtendedMessage {

    public static DefaultMessage create() {
        return new DefaultMessage();
    }

    @Override
    public String getKey() {
        return PrefixProvider.getPrefix()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getThreadName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSuffix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getVersion() {
        return 7;
    }
}
