/*
 * Holds five public static final int string constants, none equal to any string constant in
 * paidmine.
 */
package trade.cleanup.matrices.paidhome;

public final class R$string {
  public static final int string_7f110466 = 2131821670;

  public static final int string_7f110464 = 2131821668;

  public static final int string_7f110468 = 2131821672;

  public static final int string_7f110463 = 2131821667;

  public static final int string_7f110467 = 2131821671;
}
