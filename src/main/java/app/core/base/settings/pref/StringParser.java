/*
 * Wraps any text as a StringValue. Parsing never fails.
 */
package app.core.base.settings.pref;

import com.google.common.base.Optional;

public final class StringParser implements DefaultMarker<String, StringValue> {

    public static final StringParser instance;

    static {
        StringParser stringParser = new StringParser();
        instance = stringParser;
    }

    @Override
    public Optional<StringValue> parse(String string) {
        // Every input is accepted, so the result is always present. Preference.get falls back to
        // its default only when the stored text is null.
        return Optional.of(ValueFactory.ofString(string));
    }
}
