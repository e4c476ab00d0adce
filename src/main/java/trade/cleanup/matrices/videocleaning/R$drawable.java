/*
 * Declares twelve drawable resource IDs as public static final ints, each valued at the number in
 * its name.
 */
package trade.cleanup.matrices.videocleaning;

/** aapt-generated resource constants. */
public final class R$drawable {
    /**
     * Because these are static final ints set from literals, they are compile-time constants that
     * javac copies into each class that reads them, so a changed value only takes effect once
     * those classes are recompiled.
     */
    public static final int drawableRes2131231962 = 2131231962;
    public static final int drawableRes2131232451 = 2131232451;
    public static final int drawableRes2131232438 = 2131232438;
    public static final int drawableRes2131231834 = 2131231834;
    public static final int drawableRes2131232442 = 2131232442;
    public static final int drawableRes2131232437 = 2131232437;
    public static final int drawableRes2131232606 = 2131232606;
    public static final int drawableRes2131231828 = 2131231828;
    public static final int drawableRes2131232443 = 2131232443;
    public static final int drawableRes2131232605 = 2131232605;
    public static final int drawableRes2131232432 = 2131232432;
    public static final int drawableRes2131232441 = 2131232441;
}
