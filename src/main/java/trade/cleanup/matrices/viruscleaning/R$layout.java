/*
 * Holds two int constants, 2131492900 and 2131492901, which differ by one.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$layout {
    public static final int layout_2131492901 = 2131492901;
    public static final int layout_2131492900 = 2131492900;
}
