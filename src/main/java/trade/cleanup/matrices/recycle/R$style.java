/*
 * Holds one style resource ID, whose value differs from the videocleaning package's style
 * constant.
 */
package trade.cleanup.matrices.recycle;

/** aapt-generated resource constants. */
public final class R$style {
    public static final int styleRes2131886965 = 2131886965;
}
