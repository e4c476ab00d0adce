/*
 * Holds two dimension resource IDs as int constants, each valued at the number in its name.
 */
package trade.cleanup.matrices.videocleaning;

/** aapt-generated resource constants. */
public final class R$dimen {
    public static final int dimenRes2131165726 = 2131165726;
    public static final int dimenRes2131165725 = 2131165725;
}
