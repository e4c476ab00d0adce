/*
 * Holds one string produced by StringDecoder once, when the class loads, and exposes it through a
 * static getter.
 */
package cleaner.photo.app.ui.constants;

import ad.loader.impl.StringDecoder;

public final class ConstantStrings {

    public static final String key = StringDecoder.decode(new byte[]{} ,new byte[]{});

    public static final String getKey() {
        return key;
    }
}
