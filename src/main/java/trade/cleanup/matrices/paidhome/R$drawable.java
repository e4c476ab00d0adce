/*
 * Holds fourteen public static final int drawable constants, declared out of numeric order, so
 * refer to them by name and not by position. As plain ints they carry no type tag, so the compiler
 * accepts one wherever any int is expected, including where another R$ class's constant belongs.
 */
package trade.cleanup.matrices.paidhome;

public final class R$drawable {
  public static final int drawable_7f0805c1 = 2131232193;

  public static final int drawable_7f0805ff = 2131232255;

  public static final int drawable_7f0805f3 = 2131232243;

  public static final int drawable_7f0805e6 = 2131232230;

  public static final int drawable_7f08057e = 2131232126;

  public static final int drawable_7f0805e8 = 2131232232;

  public static final int drawable_7f0805d7 = 2131232215;

  public static final int drawable_7f0805f5 = 2131232245;

  public static final int drawable_7f08057d = 2131232125;

  public static final int drawable_7f0805f1 = 2131232241;

  public static final int drawable_7f080607 = 2131232263;

  public static final int drawable_7f0805f4 = 2131232244;

  public static final int drawable_7f0805d6 = 2131232214;

  public static final int drawable_7f0805e7 = 2131232231;
}
