/*
 * Holds shared time spans, counts and text values as static finals, with a getter for each. The
 * text values come from StringDecoder.decode when the class is initialised, in declaration order.
 * The static block makes two more decode calls whose results are discarded.
 */
package iwoE.oioymmD.oioymmD.miDnEuD.config;

import ad.loader.impl.StringDecoder;

public final class AppConstants {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the L suffixes keep the whole product in long
     * arithmetic.
     */
    public static final long DAY_MILLIS = 24L * 60L * 60L * 1_000L;
    /**
     * 86,400,000 × 7 = 604,800,000 ms.
     */
    public static final long WEEK_MILLIS = DAY_MILLIS * 7L;
    public static final String FIRST_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int FIRST_COUNT = 2;
    public static final int SECOND_COUNT = 3;
    public static final String SECOND_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String THIRD_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        // These values are decoded but not kept
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Declared after the static block, so it is initialised only after the block's two decode
     * calls have run.
     */
    public static final String FOURTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int THIRD_COUNT = 14;
    public static final int FOURTH_COUNT = 15;

    /**
     * The int and long constants are compile-time constants, so code that reads the fields
     * directly gets the values inlined, while these getters read them at run time.
     */
    public static final int getFirstCount() {
        return FIRST_COUNT;
    }

    public static final int getSecondCount() {
        return SECOND_COUNT;
    }

    public static final long getWeekMillis() {
        return WEEK_MILLIS;
    }

    public static final long getDayMillis() {
        return DAY_MILLIS;
    }

    public static final int getFourthCount() {
        return FOURTH_COUNT;
    }

    public static final String getThirdText() {
        return THIRD_TEXT;
    }

    public static final String getFourthText() {
        return FOURTH_TEXT;
    }

    public static final String getSecondText() {
        return SECOND_TEXT;
    }

    public static final int getThirdCount() {
        return THIRD_COUNT;
    }

    public static final String getFirstText() {
        return FIRST_TEXT;
    }
}
