package app.camera.widget;

import ad.loader.impl.StringDecoder;

public abstract class TypedRecord {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public abstract int getType();
}
