/*
 * Holds a single public static final int mipmap constant.
 */
package trade.cleanup.matrices.paidhome;

public final class R$mipmap {
  public static final int mipmap_7f0e001a = 2131623962;
}
