/*
 * A typed setting. A subclass supplies the raw text for a key through readString. get passes that
 * text to the parser and returns the default when no usable value results.
 */
package app.core.base.settings.pref;

import com.google.common.base.MoreObjects;

import ad.loader.impl.StringDecoder;

public abstract class Preference<ValueType extends ValueHolder<?>> {

    public final String key;

    public final ValueType defaultValue;

    public final DefaultMarker<String, ValueType> parser;


    /**
     * Returns the stored text for key, or null when there is none. A null makes get return the
     * default without calling the parser.
     */
    public abstract String readString(String key);


    public Preference(String key, ValueType defaultValue, DefaultMarker<String, ValueType> defaultMarker) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.parser = defaultMarker;
    }


    public final ValueType get() {
        String string = readString(key);
        if (string == null) {
            return defaultValue;
        }
        // Text that cannot be parsed also gives the default. With IntParser, "abc" parses to an
        // absent Optional, so or(defaultValue) returns defaultValue.
        return (ValueType) parser.parse(string).or(defaultValue);
    }

    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        // This calls readString again, so the raw value shown reflects storage at the moment of
        // printing.
        stringHelper.add(StringDecoder.decode(new byte[]{}, new byte[]{}), readString(key));
        stringHelper.add(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultValue);
        return stringHelper.toString();
    }
}
