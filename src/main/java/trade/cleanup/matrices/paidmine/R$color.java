/*
 * Holds five public static final int color constants, none sharing a value with the paidhome color
 * constants.
 */
package trade.cleanup.matrices.paidmine;

public final class R$color {
  public static final int color_7f0601f8 = 2131100152;

  public static final int color_7f0601f3 = 2131100147;

  public static final int color_7f060200 = 2131100160;

  public static final int color_7f0601f2 = 2131100146;

  public static final int color_7f0601ff = 2131100159;
}
