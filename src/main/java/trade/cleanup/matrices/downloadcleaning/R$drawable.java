/*
 * Gives integer IDs for eight drawable resources in this package, each assigned once in the static
 * block and passed to Android calls that load images or backgrounds.
 */
package trade.cleanup.matrices.downloadcleaning;

public final class R$drawable {
    public static final int drawable_0x7f08040d;
    public static final int drawable_0x7f080414;
    public static final int drawable_0x7f080408;
    public static final int drawable_0x7f080417;
    public static final int drawable_0x7f080412;
    public static final int drawable_0x7f080407;
    public static final int drawable_0x7f08040e;
    public static final int drawable_0x7f080416;

    static {
        // Each value is the hex in the field name written in decimal: 0x7f08040d = 0x7f080000
        // (2131230720) + 0x40d (1037) = 2131231757.
        drawable_0x7f08040d = 2131231757;
        drawable_0x7f080414 = 2131231764;
        drawable_0x7f080408 = 2131231752;
        drawable_0x7f080417 = 2131231767;
        drawable_0x7f080412 = 2131231762;
        drawable_0x7f080407 = 2131231751;
        drawable_0x7f08040e = 2131231758;
        drawable_0x7f080416 = 2131231766;
    }
}
