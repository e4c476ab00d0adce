/*
 * Holds ten public static final int drawable constants, declared out of order. Their values cover
 * 2131232271 through 2131232281 except 2131232272.
 */
package trade.cleanup.matrices.paidmine;

public final class R$drawable {
  public static final int drawable_7f080612 = 2131232274;

  public static final int drawable_7f080619 = 2131232281;

  public static final int drawable_7f080615 = 2131232277;

  public static final int drawable_7f080611 = 2131232273;

  public static final int drawable_7f080617 = 2131232279;

  public static final int drawable_7f080614 = 2131232276;

  public static final int drawable_7f08060f = 2131232271;

  public static final int drawable_7f080618 = 2131232280;

  public static final int drawable_7f080613 = 2131232275;

  public static final int drawable_7f080616 = 2131232278;
}
