/*
 * Holds nine public static final int color constants. Because they are compile-time constants,
 * each value is copied into every class that names it, so a changed value only takes effect in
 * those classes once they are recompiled.
 */
package trade.cleanup.matrices.paidhome;

public final class R$color {
  public static final int color_7f0601d3 = 2131100115;

  public static final int color_7f0601d6 = 2131100118;

  public static final int color_7f0601d2 = 2131100114;

  public static final int color_7f0601d8 = 2131100120;

  public static final int color_7f0601d5 = 2131100117;

  public static final int color_7f0601c9 = 2131100105;

  public static final int color_7f0601eb = 2131100139;

  public static final int color_7f0601d4 = 2131100116;

  public static final int color_7f0601d7 = 2131100119;
}
