/*
 * Holds ten int constants, each named with its own value. As compile-time constants their numbers
 * are copied into the code that reads them, so callers must be rebuilt after any change here.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$string {
    public static final int string_2131821051 = 2131821051;
    public static final int string_2131822387 = 2131822387;
    public static final int string_2131821161 = 2131821161;
    public static final int string_2131821012 = 2131821012;
    public static final int string_2131822379 = 2131822379;
    public static final int string_2131821079 = 2131821079;
    public static final int string_2131820876 = 2131820876;
    public static final int string_2131822382 = 2131822382;
    public static final int string_2131821059 = 2131821059;
    public static final int string_2131822378 = 2131822378;
}
