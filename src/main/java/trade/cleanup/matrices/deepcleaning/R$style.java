/*
 * Holds two public int constants, styleResId01 and styleResId02, without other members.
 */
package trade.cleanup.matrices.deepcleaning;

public final class R$style {

    public static final int styleResId01 = 2131886946;
    public static final int styleResId02 = 2131886944;
}
