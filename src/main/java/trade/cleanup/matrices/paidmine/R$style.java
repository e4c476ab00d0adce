/*
 * Holds a single public static final int style constant.
 */
package trade.cleanup.matrices.paidmine;

public final class R$style {
  public static final int style_7f120371 = 2131886961;
}
