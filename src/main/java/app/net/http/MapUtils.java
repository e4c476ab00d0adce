/*
 * Builds a query-style string from a map and signs or verifies it through SignatureUtils.
 * buildQuery appends each key, a decoded separator, the value and a decoded joiner, then cuts the
 * trailing joiner. sign and verify first remove one decoded key from the caller's map, so that map
 * is changed.
 */
package app.net.http;

import ad.loader.impl.StringDecoder;

import java.util.Map;

public class MapUtils {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static String buildQuery(Map<String, String> params) {
        if (params == null) {
            // A null map gives an empty string, which sign and verify still pass on.
            return "";
        } else {
            StringBuffer buffer = new StringBuffer();

            // Pairs follow the map's own iteration order, so signer and verifier must use maps
            // that iterate in the same order to produce the same text.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                buffer.append(entry.getKey());
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                buffer.append(entry.getValue());
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            String query = buffer.toString();
            // Only the last joiner is cut, so the joiners between pairs stay.
            if (query.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                query = cutFromLast(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return query;
        }
    }

    public static boolean verify(Map<String, String> params, String publicKey, String signature) throws IllegalArgumentException {
        // Removing this key before building the query keeps that entry, if present, out of the
        // verified text.
        params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return SignatureUtils.verifyText(buildQuery(params), kotlin.text.Charsets.UTF_8, publicKey, signature);
    }

    public static String sign(Map<String, String> params, String privateKey) throws IllegalArgumentException, IllegalAccessException {
        params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return SignatureUtils.signText(buildQuery(params), kotlin.text.Charsets.UTF_8, privateKey);
    }

    public static String cutFromLast(String str, String cutSegment) {
        if (!isEmpty(str) && !isEmpty(cutSegment)) {
            int index = str.lastIndexOf(cutSegment);
            // Returns the text before the last occurrence, or str unchanged when the segment is
            // absent or either argument is null or empty.
            return index == -1 ? str : str.substring(0, index);
        } else {
            return str;
        }
    }
}
