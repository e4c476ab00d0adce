package app.core2;

import ad.loader.impl.StringDecoder;
import sdk.core.AppContextHolder;

/**
 * Property lookup helpers.
 */
public final class PropertyUtils {

    public static final String lookupString(String scope, String key, String fallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = AppContextHolder.getAssetProperty(scope, key, fallback);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return value;
    }

    public static final int lookupInt(String scope, String key, int fallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            String raw = AppContextHolder.getAssetProperty(
                scope,
                key,
                String.valueOf(fallback)
            );
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return Integer.parseInt(raw);
        } catch (Exception ignored) {
            return fallback;
        }
    }
}
