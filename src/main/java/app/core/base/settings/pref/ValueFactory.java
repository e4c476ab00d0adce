/*
 * Static factories for the three value holder types. Each call creates a new instance.
 */
package app.core.base.settings.pref;

public final class ValueFactory {


    public static final StringValue ofString(String string) {

        return new StringValue(string);
    }


    public static final LongValue ofLong(long value) {

        return new LongValue(value);
    }

    public static final IntValue ofInt(int value) {

        return new IntValue(value);
    }
}
