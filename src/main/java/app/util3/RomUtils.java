package app.util3;

import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.util.Locale;

public class RomUtils {
    public static final boolean hasFirstProp;
    public static final boolean hasSecondProp;
    public static final boolean containsFlag;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        hasFirstProp = !TextUtils.isEmpty(PropReader.getProp(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        hasSecondProp = !TextUtils.isEmpty(PropReader.getProp(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        // these two lookups are made but their results are not kept
        TextUtils.isEmpty(PropReader.getProp(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        TextUtils.isEmpty(PropReader.getProp(StringDecoder.decode(new byte[]{}, new byte[]{}), null));

        String fingerprint = PropReader.getProp(StringDecoder.decode(new byte[]{}, new byte[]{}), null);


        containsFlag = !TextUtils.isEmpty(fingerprint)
                && fingerprint.toLowerCase(Locale.US).contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final boolean getHasSecondProp() {
        return hasSecondProp;
    }

    public static final boolean containsFlag() {
        return containsFlag;
    }

    public static final boolean getHasFirstProp() {
        return hasFirstProp;
    }
}
