/*
 * Holds thirty-two public static final int string constants, declared in no numeric order. Their
 * values lie between 2131821680 and 2131821717 with gaps, so they do not form a contiguous block.
 * None equals one of the five paidhome string values. Being compile-time constants, each value is
 * copied into every class that uses it. A change here only takes effect in those classes once they
 * are recompiled.
 */
package trade.cleanup.matrices.paidmine;

public final class R$string {
  public static final int string_7f110487 = 2131821703;

  public static final int string_7f110483 = 2131821699;

  public static final int string_7f110472 = 2131821682;

  public static final int string_7f110488 = 2131821704;

  public static final int string_7f11048b = 2131821707;

  public static final int string_7f110480 = 2131821696;

  public static final int string_7f11048e = 2131821710;

  public static final int string_7f11047d = 2131821693;

  public static final int string_7f110495 = 2131821717;

  public static final int string_7f110478 = 2131821688;

  public static final int string_7f11048c = 2131821708;

  public static final int string_7f110485 = 2131821701;

  public static final int string_7f11048d = 2131821709;

  public static final int string_7f110471 = 2131821681;

  public static final int string_7f11047b = 2131821691;

  public static final int string_7f110482 = 2131821698;

  public static final int string_7f110486 = 2131821702;

  public static final int string_7f110476 = 2131821686;

  public static final int string_7f11047f = 2131821695;

  public static final int string_7f110470 = 2131821680;

  public static final int string_7f110489 = 2131821705;

  public static final int string_7f110490 = 2131821712;

  public static final int string_7f110484 = 2131821700;

  public static final int string_7f11048a = 2131821706;

  public static final int string_7f11047c = 2131821692;

  public static final int string_7f11048f = 2131821711;

  public static final int string_7f110491 = 2131821713;

  public static final int string_7f110481 = 2131821697;

  public static final int string_7f11047e = 2131821694;

  public static final int string_7f110492 = 2131821714;

  public static final int string_7f110475 = 2131821685;

  public static final int string_7f11047a = 2131821690;
}
