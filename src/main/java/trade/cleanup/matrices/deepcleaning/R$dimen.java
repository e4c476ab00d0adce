/*
 * Holds one public int constant, dimenResId, for other code to read.
 */
package trade.cleanup.matrices.deepcleaning;

public final class R$dimen {

    public static final int dimenResId = 2131165961;
}
