package app.camera.widget;

import app.feature.core.codec.Decoder;

public abstract class TypedRecord {
    static {
        Decoder.decode(new byte[]{}, new byte[]{});
        Decoder.decode(new byte[]{}, new byte[]{});
        Decoder.decode(new byte[]{}, new byte[]{});
    }

    public abstract int getType();
}
