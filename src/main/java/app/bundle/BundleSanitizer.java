/*
 * Validates key/value pairs and writes them into an Android Bundle under the key with its type
 * suffix removed. Each entry first passes a key check: the key must be non-empty, and a key longer
 * than 60 characters throws. A suffix dispatch then picks the Bundle setter from the key's ending
 * and rejects values whose runtime type disagrees, reporting through EventReporter. After a
 * successful write, long string values are overwritten by their first 50 characters joined with
 * decoded text and the original length. There are two parallel paths: validateAndPut, putValue and
 * putSuffixedValue for one target Bundle; and checkAndClamp, clampStringEntry and putBundleEntry,
 * which also read string lists from a second Bundle and clamp each element through clampListEntry.
 */
package app.bundle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.util.List;

import org.json.JSONArray;

import app.cache.store.BundleTypes;
import app.errors.InvalidStateException;
import app.usage.tracking.EventReporter;

    /**
     * All members are static and no fields are declared, so callers pass the target Bundle in and
     * every method changes it in place.
     */
    @SuppressLint("LongLogTag")
    public class BundleSanitizer {
        // key can't be null or empty, key length > 60 throws
        // fails if the value type doesn't match the key suffix
        public static boolean validateAndPut(final String context, int index, final String k, final Object v,
                                              Bundle to, final boolean isReadOnly) {
            // The short-circuit && means putValue runs only after the key passes. An empty key
            // returns false without touching the Bundle, and an over-long key throws out of this
            // method instead of returning.
            return checkKeyLength(context, k, v, StringDecoder.decode(new byte[]{},new byte[]{}))
                    && putValue(context, index, k, v, to,isReadOnly);

        }

        // if key null or empty return false.
        // if more than key length 60 errors
        public static boolean checkKeyLength(final String context,
                                              final String k, final Object v, final String eventInfo) {
            // TextUtils.isEmpty treats both null and "" as empty, so a null key is reported and
            // rejected here rather than failing later in startsWith or endsWith.
            if (TextUtils.isEmpty(k)) {
                EventReporter.reportStrings(context, k, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}),
                        eventInfo);
                return false;
            }
            final int length = k.length();
            // The limit is inclusive: a 60-character key passes and a 61-character key throws,
            // with 61 appended as the actual length at the end of the message.
            if (length > 60) {
                // The method declares no throws clause, so this exception type must be unchecked;
                // callers that only test the boolean result still see it propagate.
                throw new InvalidStateException(
                        context + StringDecoder.decode(new byte[]{},new byte[]{})
                                + k
                                + StringDecoder.decode(new byte[]{},new byte[]{})
                                + 60 + StringDecoder.decode(new byte[]{},new byte[]{})
                                + length);
            }
            return true;
        }

        // keys with a type suffix are moved to the key without the suffix when the value matches the type
        // mismatches are reported and rejected
        public static boolean putSuffixedValue(final String context, int index,
                                                final String k, final Object v, Bundle to) {
            // Keys starting with the decoded prefix are accepted without any write or removal, so
            // whatever the Bundle holds under that key is left as it is.
            if (k.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                return true;
            } else if (k.endsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                if (BundleTypes.isString(v)) {
                    // The suffixed key is removed before the stripped key is written, so the
                    // Bundle ends up with one entry; e.g. a 7-character key whose suffix is 2
                    // characters long is stored under its first 5 characters.
                    to.remove(k);
                    to.putString(k.substring(0,
                            k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()),
                            (String) v);
                    return true;
                } else if (v != null) {
                    EventReporter.reportStrings(context, k,
                            StringDecoder
                                    .decode(new byte[]{},new byte[]{}),
                            StringDecoder.decode(new byte[]{},new byte[]{}),
                            StringDecoder
                                    .decode(new byte[]{},new byte[]{}));
                    return false;
                } else {
                    // A null value is accepted for the string suffix and stored as an explicit
                    // null under the stripped key, so later getString calls for that key return
                    // null.
                    to.remove(k);

                    to.putString(k.substring(0,
                            k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()),
                            null);
                    return true;
                }
            } else if (k.endsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                if (BundleTypes.isIntegral(v)) {
                    to.remove(k);
                    // The boxed class of the value picks the setter, so an Integer stays an int
                    // and a Long stays a long in the Bundle; nothing is widened.
                    if (v instanceof Integer) {
                        to.putInt(k.substring(0,
                                k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()),
                                (Integer) v);
                    } else if (v instanceof Long) {
                        to.putLong(k.substring(0,
                                k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()),
                                (Long) v);
                    }
                    return true;
                } else {
                    EventReporter.reportStrings(context, k,
                            StringDecoder.decode(new byte[]{},new byte[]{}),
                            StringDecoder.decode(new byte[]{},new byte[]{}),
                            StringDecoder.decode(new byte[]{},new byte[]{})
                    );
                    return false;
                }
            } else if (k.endsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                if (BundleTypes.isFloating(v)) {
                    to.remove(k);
                    // Double and Float keep their own widths through putDouble and putFloat.
                    if (v instanceof Double) {
                        to.putDouble(k.substring(0,
                                k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()),
                                (Double) v);
                    } else if (v instanceof Float) {
                        to.putFloat(k.substring(0,
                                k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()),
                                (Float) v);
                    }
                    return true;
                } else {
                    EventReporter.reportStrings(context, k,
                            StringDecoder.decode(new byte[]{},new byte[]{}),
                            StringDecoder.decode(new byte[]{},new byte[]{}),
                            StringDecoder.decode(new byte[]{},new byte[]{})
                    );
                    return false;
                }
            } else if (k.endsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                // Unlike the string branch, the integral, floating and boolean branches have no
                // null case of their own, so a null value goes wherever the BundleTypes check
                // sends it.
                if (BundleTypes.isBoolean(v)) {
                    to.remove(k);
                    to.putBoolean(k.substring(0,
                            k.length() - StringDecoder.decode(new byte[]{},new byte[]{})
                                    .length()),
                            (Boolean) v);
                    return true;
                } else {
                    EventReporter.reportStrings(context, k,
                            StringDecoder.decode(new byte[]{},new byte[]{}),
                            StringDecoder.decode(new byte[]{},new byte[]{}),
                            StringDecoder
                                    .decode(new byte[]{},new byte[]{})
                    );
                    return false;
                }
            } else {
                // A key with neither the prefix nor any recognised suffix is reported and
                // rejected, so every accepted key must carry one of the decoded markers.
                EventReporter.reportStrings(context, k,
                        StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}));
                return false;
            }
        }

        // string values longer than 10240 (flag set) or 1024 (flag not set) characters are truncated
        public static boolean putValue(final String context, int index,
                                        final String k, final Object v, Bundle to, final boolean isReadOnly) {
            // Null values skip this gate, which lets the string branch store an explicit null.
            // Non-null values that are not a Number, String or Boolean return false here without
            // any report.
            if (v != null && !isSupportedType(v)) {
                return false;
            }

            // Type dispatch runs before the length check, so a long string is first stored in full
            // and then overwritten by its shortened form below.
            if (!putSuffixedValue(context, index, k, v, to)) {
                return false;
            }

            // Only String values are length-checked; numbers and booleans pass through as
            // putSuffixedValue wrote them.
            if (v instanceof String) {
                final String s = (String) v;
                final int length = s.length();
                if (isReadOnly) {
                    if (length > 10240) {
                        EventReporter.reportStrings(context, k,
                                StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                        // The replacement keeps only the first 50 characters and appends decoded
                        // text plus the original length. Putting it under the stripped key
                        // overwrites the full string written by putSuffixedValue.
                        to.putString(k.substring(0,
                                k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()),
                                s.substring(0, 50) + StringDecoder.decode(new byte[]{},new byte[]{})
                                        + StringDecoder.decode(new byte[]{},new byte[]{})
                                        + StringDecoder.decode(new byte[]{},new byte[]{})
                                        + length);
                    }
                } else {
                    if (length > 1024) {
                        EventReporter.reportStrings(context, k,
                                StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}));

                        // E.g. a 2000-character value with the flag unset is over 1024, so it
                        // becomes its first 50 characters, the decoded text and "2000". A
                        // 1024-character value is kept in full.
                        to.putString(k.substring(0,
                                k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()),
                                s.substring(0, 50) + StringDecoder.decode(new byte[]{},new byte[]{})
                                        + StringDecoder.decode(new byte[]{},new byte[]{})
                                        + StringDecoder.decode(new byte[]{},new byte[]{})
                                        + length);
                    }
                }
            }

            return true;
        }

    /**
     * Any Number subclass passes here. Which numbers can actually be stored is decided later by
     * the BundleTypes checks in the suffix dispatch.
     */
    public static boolean isSupportedType(Object o)
    {
        return (o instanceof Number || o instanceof String || o instanceof Boolean);
    }

    /**
     * A second entry path with the same key check as validateAndPut. It then calls
     * clampStringEntry, which always uses the 1024-character limit and takes no read-only flag;
     * intActionData supplies the string lists for list-suffixed keys.
     */
    public static boolean checkAndClamp(String logContext, String k, Object v, Bundle extras, Bundle intActionData)
    {
        return (checkKeyLength(logContext, k, v, StringDecoder.decode(new byte[]{},new byte[]{}))
                && clampStringEntry(logContext, k, v, extras, intActionData));
    }

    public static boolean clampStringEntry(String logContext, String k, Object v, Bundle extras, Bundle intActionData)
    {
        // Writing happens first; on rejection the length check is skipped and false propagates. No
        // supported-type gate runs before this, unlike in putValue, so any value reaches the
        // suffix checks.
        if (!putBundleEntry(logContext, k, v, extras, intActionData))
            return false;

        if (v instanceof String)
        {
            String sv = (String)v;
            int len = sv.length();
            if (len > 1024)
            {
                EventReporter.reportStrings(logContext, k,
                        StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}));

                // For prefixed keys the shortened value is written under the unchanged key, since
                // putBundleEntry left that entry alone; every other key gets the stripped key,
                // overwriting the full string just written.
                extras.putString(k.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ? k : k.substring(0, k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()), sv.substring(0, 50) + StringDecoder.decode(new byte[]{},new byte[]{}) + StringDecoder.decode(new byte[]{},new byte[]{}) + StringDecoder.decode(new byte[]{},new byte[]{}) + len);
            }
        }

        return true;
    }

    public static boolean putBundleEntry(String logContext, String k, Object v, Bundle extras, Bundle intActionData)
    {
        // This uses the same prefix rule as putSuffixedValue: the key is accepted and nothing is
        // written.
        if(k.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})))
        {
            return true;
        }
        else if(k.endsWith(StringDecoder.decode(new byte[]{},new byte[]{})))
        {
            // The string, integral, floating and boolean branches follow putSuffixedValue step for
            // step, with extras as the target Bundle.
            if(BundleTypes.isString(v))
            {
                extras.remove(k);
                extras.putString(k.substring(0, k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()), (String)v);
                return true;
            }
            else if(v != null) {
                EventReporter.reportStrings(logContext, k,
                        StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
                return false;
            }
            else
            {
                extras.remove(k);
                extras.putString(k.substring(0, k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()), null);
                return true;
            }
        }
        else if(k.endsWith(StringDecoder.decode(new byte[]{},new byte[]{})))
        {
            if(BundleTypes.isIntegral(v))
            {
                extras.remove(k);
                if (v instanceof Integer)
                    extras.putInt(k.substring(0, k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()), (Integer) v);
                else if (v instanceof Long)
                    extras.putLong(k.substring(0, k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()), (Long) v);

                return true;
            }
            else
            {
                EventReporter.reportStrings(logContext, k,
                        StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}));
                return false;
            }
        }
        else if(k.endsWith(StringDecoder.decode(new byte[]{},new byte[]{})))
        {
            if(BundleTypes.isFloating(v))
            {
                extras.remove(k);
                if (v instanceof Double)
                    extras.putDouble(k.substring(0, k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()), (Double) v);
                else if (v instanceof Float)
                    extras.putFloat(k.substring(0, k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()), (Float) v);

                return true;
            }
            else
            {
                EventReporter.reportStrings(logContext, k,
                        StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}));
                return false;
            }
        }
        else if(k.endsWith(StringDecoder.decode(new byte[]{},new byte[]{})))
        {
            if(BundleTypes.isBoolean(v))
            {
                extras.remove(k);
                extras.putBoolean(k.substring(0, k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()), (Boolean)v);

                return true;
            }
            else
            {
                EventReporter.reportStrings(logContext, k,
                        StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}));
                return false;
            }
        }
        else if(k.endsWith(StringDecoder.decode(new byte[]{},new byte[]{})))
        {
            // This branch reads the list from intActionData under the same suffixed key and never
            // inspects v's contents. v only decides, through isArrayList and a null check, whether
            // the JSON is stored, rejected or replaced by null.
            List<String> values = intActionData.getStringArrayList(k);
            // Collect the non-null entries into a JSON array.
            JSONArray jsonToSend = new JSONArray();
            // A missing list stores an explicit null under the stripped key and returns true,
            // whatever v is.
            if(values != null) {
                for (int j = 0; j < values.size(); j++) {

                    String curString = values.get(j);
                    // clampListEntry may replace element j in place, so the second get(j) picks up
                    // the shortened string rather than curString. Null elements are reported and
                    // dropped, so the JSON can be shorter than the list: [a, null, b] yields
                    // ["a","b"].
                    if (clampListEntry(logContext, k, j, curString, values)) {
                        jsonToSend.put(values.get(j));
                    }
                }

                // The JSON is built before v's type is checked, so list elements are reported and
                // clamped even when the entry is then rejected.
                if (BundleTypes.isArrayList(v)) {
                    extras.remove(k);
                    // The whole list is flattened into one JSON string value, so readers of extras
                    // get a String, not a list, under the stripped key.
                    extras.putString(k.substring(0, k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()), jsonToSend.toString());
                    return true;
                } else if (v != null) {
                    EventReporter.reportStrings(logContext, k,
                            StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}),
                            StringDecoder
                                    .decode(new byte[]{},new byte[]{}));
                    return false;
                } else {
                    extras.remove(k);
                    extras.putString(k.substring(0, k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()), null);
                    return true;
                }
            }
            else{
                extras.remove(k);
                extras.putString(k.substring(0, k.length() - StringDecoder.decode(new byte[]{},new byte[]{}).length()), null);
                return true;
            }
        }
        else
        {
            // As in putSuffixedValue, a key matching neither the prefix nor any suffix is reported
            // and rejected without touching extras.
            EventReporter.reportStrings(logContext, k,
                    StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            return false;
        }
    }

    /**
     * Returns whether element i belongs in the output array. i must be a valid index into list,
     * because it is the position that set overwrites.
     */
    public static boolean clampListEntry(String logContext, String k, int i, String sv, List<String> list)
    {
        if (sv == null) {
            EventReporter.reportStrings(logContext, k,
                    StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            return false;
        }

        int len = sv.length();
        // This applies the same clamp as for single strings: a 1500-character element becomes its
        // first 50 characters, the decoded text and "1500". The list must allow set, or List's
        // contract lets it throw UnsupportedOperationException.
        if (len > 1024) {
            EventReporter.reportStrings(logContext, k,
                    StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            list.set(i, sv.substring(0, 50) + StringDecoder.decode(new byte[]{},new byte[]{}) + StringDecoder.decode(new byte[]{},new byte[]{}) + StringDecoder.decode(new byte[]{},new byte[]{}) + len);
        }

        return true;
    }


}
