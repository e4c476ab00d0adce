/*
 * Holds int constants named for drawables in this package. As static final compile-time values
 * they are copied into each caller, so changes need those callers rebuilt.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$drawable {
    public static final int PlaceholderThree = 2131232395;
    public static final int PlaceholderTwo = 2131232405;
    public static final int drawable1 = 2131232406;
    public static final int drawable2 = 2131232421;
    public static final int drawable4 = 2131232423;
    public static final int drawable5 = 2131232420;
    public static final int drawable7 = 2131232418;
    public static final int drawable8 = 2131232422;
}
