/*
 * Parses text into an IntValue. Invalid text gives an absent Optional, so callers can fall back to
 * a default.
 */
package app.core.base.settings.pref;

import com.google.common.base.Optional;

import kotlin.text.StringsKt;

public final class IntParser implements DefaultMarker<String, IntValue> {

    public static final IntParser instance;

    static {
        IntParser intParser = new IntParser();
        instance = intParser;
    }

    @Override
    public Optional<IntValue> parse(String string) {
        Integer parsed = StringsKt.toIntOrNull(string);
        // Text such as "12x", "" or an out-of-range "3000000000" makes toIntOrNull return null.
        // The Optional is then absent instead of holding a value.
        return Optional.fromNullable(parsed == null ? null : ValueFactory.ofInt(parsed.intValue()));
    }
}
