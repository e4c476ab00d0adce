/*
 * Turns a query-style string into a key/value map. It splits on one decoded separator between
 * pairs, then on another inside each pair.
 */
package app.pay;

import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class QueryParser {
    public static Map<String, String> parse(String query) {
        if (TextUtils.isEmpty(query)) {
            // Null or empty input returns null rather than an empty map, so callers must check for
            // null.
            return null;
        }

        Map<String, String> parameters = new HashMap<>(0);
        String[] keyValues = query
                .split(StringDecoder.decode(new byte[]{-99},
                        new byte[]{-69, -18}));
        for (int index = 0; index < keyValues.length; index++) {
            String[] keyValue = keyValues[index]
                    .split(StringDecoder.decode(new byte[]{-75},
                            new byte[]{-120, -40}));
            // skip entries that do not split into exactly one key and one value
            if (keyValue.length != 2) {
                continue;
            }
            // A repeated key keeps the value from the later pair.
            parameters.put(keyValue[0], keyValue[1]);
        }
        return parameters;
    }
}
