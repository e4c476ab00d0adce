/*
 * Holds int constants named for drawables. Being static final compile-time values, they are
 * inlined into every caller, so a changed value only takes effect once those callers are
 * recompiled.
 */
package trade.cleanup.matrices.photocleaning;

public final class R$drawable {
    public static final int PlaceholderThree = 2131232296;
    public static final int PlaceholderTwo = 2131232297;
    public static final int drawable1 = 2131232299;
    public static final int drawable10 = 2131232336;
    public static final int drawable11 = 2131232648;
    public static final int drawable12 = 2131232643;
    public static final int drawable13 = 2131232306;
    public static final int drawable14 = 2131232311;
    /**
     * drawable2 comes before drawable3 by name, but its value is larger (2131232647 against
     * 2131232519), so name order says nothing about value order.
     */
    public static final int drawable2 = 2131232647;
    public static final int drawable3 = 2131232519;
    public static final int drawable4 = 2131232310;
    public static final int drawable6 = 2131232312;
    public static final int drawable7 = 2131232307;
    public static final int drawable8 = 2131232645;
}
