/*
 * Holds eleven public static final int layout constants. Their values fall between 2131493406 and
 * 2131493418 but skip 2131493413 and 2131493414, so the set is not one contiguous range.
 */
package trade.cleanup.matrices.paidhome;

public final class R$layout {
  public static final int layout_7f0c0220 = 2131493408;

  public static final int layout_7f0c0229 = 2131493417;

  public static final int layout_7f0c0223 = 2131493411;

  public static final int layout_7f0c021f = 2131493407;

  public static final int layout_7f0c0227 = 2131493415;

  public static final int layout_7f0c0222 = 2131493410;

  public static final int layout_7f0c021e = 2131493406;

  public static final int layout_7f0c0228 = 2131493416;

  public static final int layout_7f0c022a = 2131493418;

  public static final int layout_7f0c0221 = 2131493409;

  public static final int layout_7f0c0224 = 2131493412;
}
