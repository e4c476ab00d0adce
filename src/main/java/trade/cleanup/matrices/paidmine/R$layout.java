/*
 * Holds thirteen public static final int layout constants. One of them, layout_7f0c001c, lies far
 * below the others, so the values do not form one range. None equals a paidhome layout value.
 */
package trade.cleanup.matrices.paidmine;

public final class R$layout {
  public static final int layout_7f0c01ce = 2131493326;

  public static final int layout_7f0c0234 = 2131493428;

  public static final int layout_7f0c0231 = 2131493425;

  public static final int layout_7f0c022d = 2131493421;

  public static final int layout_7f0c01c9 = 2131493321;

  public static final int layout_7f0c022f = 2131493423;

  public static final int layout_7f0c01f9 = 2131493369;

  public static final int layout_7f0c0233 = 2131493427;

  public static final int layout_7f0c001c = 2131492892;

  public static final int layout_7f0c0230 = 2131493424;

  public static final int layout_7f0c0232 = 2131493426;

  public static final int layout_7f0c01d2 = 2131493330;

  public static final int layout_7f0c022e = 2131493422;
}
