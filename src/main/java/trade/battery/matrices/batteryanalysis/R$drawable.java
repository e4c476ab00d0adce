/*
 * Holds four public static final int constants under drawable-prefixed names, readable from any
 * class.
 */
package trade.battery.matrices.batteryanalysis;

public final class R$drawable {
    public static final int drawable_7f080366 = 2131231590;
    public static final int drawable_7f080362 = 2131231586;
    public static final int drawable_7f080361 = 2131231585;
    public static final int drawable_7f08036e = 2131231598;
}
