/*
 * One dimension resource ID, read through getDimensionPixelSize or getDimension.
 */
package trade.cleanup.matrices.paidguide;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131167081;
}
