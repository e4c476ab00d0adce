/*
 * Holds one style resource ID, whose value differs from the recycle package's style constant.
 */
package trade.cleanup.matrices.videocleaning;

/** aapt-generated resource constants. */
public final class R$style {
    public static final int styleRes2131886966 = 2131886966;
}
