/*
 * Answers whether a stored timestamp falls on the current calendar day. A static initializer
 * builds a fixed map from caller keys to preference keys, and splits a looked-up property string
 * into a list of key names. getTimestamp translates a caller key through that map and reads the
 * saved long from preferences, and isToday compares that value with the current time.
 */
package core.lib.common.feature.util;

import app.core2.PropertyUtils;
import app.prefs2.PrefsHelper;
import ad.loader.impl.StringDecoder;
import sdk.core.AppContextHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimestampUtils {

    /**
     * Maps caller keys to preference keys; filled once in the static block and read by
     * getTimestamp.
     */
    public static Map<String, String> lookupMap;
    /**
     * Holds the pieces of the looked-up property string after splitting; built only at class load.
     */
    public static List<String> keyNames;

    static {
        // These decoded values are not kept
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        lookupMap = new HashMap<>();

        lookupMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The split below needs this looked-up value to be non-null.
        String configValue = PropertyUtils.lookupString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        keyNames = new ArrayList<>();
        keyNames.addAll(Arrays.asList(configValue.split(StringDecoder.decode(new byte[]{}, new byte[]{}))));
    }

    /**
     * True only when the stored timestamp and now share both year and day of year in the default
     * time zone, e.g. stored 23:59 yesterday against 00:01 today gives false.
     */
    public static boolean isToday(String key) {
        long timestamp = getTimestamp(key);

        // Zero means an unmapped key or no saved value, so it never counts as today.
        if (timestamp == 0) return false;

        Calendar cal = Calendar.getInstance();
        Calendar callDate = Calendar.getInstance();

        cal.setTimeInMillis(System.currentTimeMillis());
        callDate.setTimeInMillis(timestamp);

        return cal.get(Calendar.YEAR) == callDate.get(Calendar.YEAR) &&
                cal.get(Calendar.DAY_OF_YEAR) == callDate.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Returns the saved timestamp for a caller key, or 0 when the key is not in lookupMap or
     * nothing was saved.
     */
    public static long getTimestamp(String key) {
        if (lookupMap.containsKey(key)) {
            String timestampKey = lookupMap.get(key);
            return PrefsHelper.getLong(AppContextHolder.getContext(), timestampKey, 0L);
        }
        return 0;
    }
}
