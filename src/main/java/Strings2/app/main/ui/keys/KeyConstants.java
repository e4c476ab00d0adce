package Strings2.app.main.ui.keys;

import ad.loader.impl.StringDecoder;

public final class KeyConstants {

    public static final String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String thirdKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String getFirstKey() {
        return firstKey;
    }

    public static final String getSecondKey() {
        return secondKey;
    }

    public static final String getThirdKey() {
        return thirdKey;
    }
}
