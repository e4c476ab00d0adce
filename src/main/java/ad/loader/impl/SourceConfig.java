/*
 * Reads string settings from the asset property group named by KEY_SOURCE, treating missing or
 * empty values alike as null. getPrimary and getSecondary return the raw values. getFallback
 * parses its value as a type and an id separated by a decoded separator. It builds a
 * GdtRequestInfo, KsRequestInfo or PangleRequestInfo from the id, depending on the type. Any value
 * that does not match these rules yields null.
 */
package ad.loader.impl;

import com.google.common.base.Strings;

import java.util.List;

import kotlin.text.StringsKt;

import sdk.core.AppContextHolder;
import ad.network.request.RequestInfo;
import ad.network.request.GdtRequestInfo;
import ad.network.request.PangleRequestInfo;
import ad.network.request.KsRequestInfo;

/**
 * 字段调用工具
 */
public final class SourceConfig {
    public static final String KEY_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_FALLBACK = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static final SourceConfig INSTANCE = new SourceConfig();


    public final String readKey(String key) {
        // Passes null as the default for an absent key, and emptyToNull also maps an empty value
        // to null, so callers only need a null check.
        return Strings.emptyToNull(AppContextHolder.getAssetProperty(KEY_SOURCE, key, null));
    }

    public final String getPrimary() {
        return readKey(KEY_PRIMARY);
    }

    public final String getSecondary() {
        return readKey(KEY_SECONDARY);
    }

    public final RequestInfo getFallback() {
        String config = readKey(KEY_FALLBACK);
        // Set to 1 while the value is null or empty and cleared to 0 otherwise; parsing only
        // continues at 0.
        int blank = 1;
        if (config != null) {
            if (config.length() != 0) {
                blank = 0;
            }
        }
        RequestInfo adRequestInfo = null;
        // The value must contain the separator; otherwise the method returns null without
        // splitting.
        if (blank == 0 && StringsKt.contains(config, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            // A limit of 0 splits on every occurrence of the separator.
            List<String> list = StringsKt.split(config, new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, false, 0);
            // Exactly two parts are required, so a value with two separators gives three parts and
            // returns null.
            if (list.size() == 2) {
                String type = StringsKt.trim(list.get(0)).toString();
                // Each branch first compares the trimmed type's hashCode with a constant and then
                // confirms with equals, so a hash match alone never selects a branch.
                int hashCode = type.hashCode();
                if (hashCode != 102199) {
                    if (hashCode != 3305103) {
                        if (hashCode == 1062516268 && type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            String value = StringsKt.trim(list.get(1)).toString();
                            int valueBlank = 1;
                            if (value != null) {
                                if (value.length() != 0) {
                                    valueBlank = 0;
                                }
                            }
                            // An id that trims to an empty string, as in a type followed by the
                            // separator and only spaces, leaves the result null.
                            if (valueBlank == 0) {
                                adRequestInfo = new PangleRequestInfo(value);
                            }
                        }
                    } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String value = StringsKt.trim(list.get(1)).toString();
                        int valueBlank = 1;
                        if (value != null) {
                            if (value.length() != 0) {
                                valueBlank = 0;
                            }
                        }
                        if (valueBlank == 0) {
                            adRequestInfo = new KsRequestInfo(value);
                        }
                    }
                } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String value = StringsKt.trim(list.get(1)).toString();
                    int valueBlank = 1;
                    if (value != null) {
                        if (value.length() != 0) {
                            valueBlank = 0;
                        }
                    }
                    if (valueBlank == 0) {
                        adRequestInfo = new GdtRequestInfo(value);
                    }
                }
            }
        }
        // Null whenever the separator, the part count, the type or the id fails to match.
        return adRequestInfo;
    }
}
