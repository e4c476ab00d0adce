/*
 * Holds forty-six public static final int id constants, declared in no numeric order. Three of
 * these names also appear in the paidmine R$id with the same values. Code in either package that
 * compares these ints or looks views up by them therefore gets matching results.
 */
package trade.cleanup.matrices.paidhome;

public final class R$id {
  public static final int id_7f0905f5 = 2131297781;

  public static final int id_7f0905de = 2131297758;

  public static final int id_7f090147 = 2131296583;

  /**
   * Same name and value as id_7f090950 in the paidmine R$id; changing only one of them makes the
   * two packages disagree on this id.
   */
  public static final int id_7f090950 = 2131298640;

  public static final int id_7f0905fd = 2131297789;

  public static final int id_7f090895 = 2131298453;

  public static final int id_7f090884 = 2131298436;

  public static final int id_7f0906be = 2131297982;

  public static final int id_7f090893 = 2131298451;

  public static final int id_7f090877 = 2131298423;

  public static final int id_7f0905d1 = 2131297745;

  public static final int id_7f09072f = 2131298095;

  public static final int id_7f09058e = 2131297678;

  public static final int id_7f090829 = 2131298345;

  public static final int id_7f09015c = 2131296604;

  /**
   * Same name and value as id_7f0906cf in the paidmine R$id; the two must stay equal for code in
   * both packages to match.
   */
  public static final int id_7f0906cf = 2131297999;

  public static final int id_7f0905e6 = 2131297766;

  public static final int id_7f0906d0 = 2131298000;

  /**
   * Same name and value as id_7f0900bb in the paidmine R$id; changing only one of them makes the
   * two packages disagree on this id.
   */
  public static final int id_7f0900bb = 2131296443;

  public static final int id_7f09025a = 2131296858;

  public static final int id_7f090869 = 2131298409;

  public static final int id_7f090876 = 2131298422;

  public static final int id_7f0905d5 = 2131297749;

  public static final int id_7f0905ed = 2131297773;

  public static final int id_7f09087e = 2131298430;

  public static final int id_7f090154 = 2131296596;

  public static final int id_7f0905cf = 2131297743;

  public static final int id_7f090076 = 2131296374;

  public static final int id_7f090603 = 2131297795;

  public static final int id_7f0907a8 = 2131298216;

  public static final int id_7f0905df = 2131297759;

  public static final int id_7f090846 = 2131298374;

  public static final int id_7f09096c = 2131298668;

  public static final int id_7f09064b = 2131297867;

  public static final int id_7f0908f7 = 2131298551;

  public static final int id_7f090896 = 2131298454;

  public static final int id_7f090265 = 2131296869;

  public static final int id_7f09078c = 2131298188;

  public static final int id_7f0907ab = 2131298219;

  public static final int id_7f0905d2 = 2131297746;

  public static final int id_7f0905c6 = 2131297734;

  public static final int id_7f0907b0 = 2131298224;

  public static final int id_7f090153 = 2131296595;

  public static final int id_7f090909 = 2131298569;

  public static final int id_7f0901fa = 2131296762;

  public static final int id_7f0908b0 = 2131298480;
}
