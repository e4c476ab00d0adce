/*
 * Parses text into a LongValue. Invalid text gives an absent Optional, so callers can fall back to
 * a default.
 */
package app.core.base.settings.pref;

import com.google.common.base.Optional;

import kotlin.text.StringsKt;

public final class LongParser implements DefaultMarker<String, LongValue> {

    public static final LongParser instance;

    static {
        LongParser longParser = new LongParser();
        instance = longParser;
    }

    @Override
    public Optional<LongValue> parse(String string) {
        Long parsed = StringsKt.toLongOrNull(string);
        // Text such as "12abc" or "" makes toLongOrNull return null. The Optional is then absent,
        // and Preference.get uses its default.
        return Optional.fromNullable(parsed == null ? null : ValueFactory.ofLong(parsed.longValue()));
    }
}
