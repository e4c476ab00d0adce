/*
 * Holds one hundred nine public static final int id constants, declared in no numeric order. Three
 * names here, id_7f0900bb, id_7f090950 and id_7f0906cf, also occur in the paidhome R$id with the
 * same values. They must stay equal in both classes wherever code relies on them matching. As
 * plain ints these constants are never checked by the compiler against the other R$ classes. Being
 * compile-time constants, a changed value only reaches other classes once those are recompiled.
 */
package trade.cleanup.matrices.paidmine;

public final class R$id {
  public static final int id_7f0905f4 = 2131297780;

  public static final int id_7f090210 = 2131296784;

  public static final int id_7f0901b4 = 2131296692;

  public static final int id_7f0908e9 = 2131298537;

  /**
   * Same name and value as id_7f0900bb in the paidhome R$id; changing only one of them makes the
   * two packages disagree on this id.
   */
  public static final int id_7f0900bb = 2131296443;

  public static final int id_7f090878 = 2131298424;

  public static final int id_7f090344 = 2131297092;

  public static final int id_7f09080c = 2131298316;

  public static final int id_7f090811 = 2131298321;

  public static final int id_7f090814 = 2131298324;

  public static final int id_7f090815 = 2131298325;

  public static final int id_7f09024c = 2131296844;

  public static final int id_7f0902e6 = 2131296998;

  public static final int id_7f0902c0 = 2131296960;

  public static final int id_7f090799 = 2131298201;

  public static final int id_7f090812 = 2131298322;

  public static final int id_7f0902a9 = 2131296937;

  public static final int id_7f0906ff = 2131298047;

  public static final int id_7f0902dc = 2131296988;

  public static final int id_7f0907d1 = 2131298257;

  public static final int id_7f090765 = 2131298149;

  public static final int id_7f090591 = 2131297681;

  public static final int id_7f0906f0 = 2131298032;

  public static final int id_7f090810 = 2131298320;

  public static final int id_7f09099a = 2131298714;

  public static final int id_7f0902b5 = 2131296949;

  public static final int id_7f090136 = 2131296566;

  public static final int id_7f09080a = 2131298314;

  public static final int id_7f0902ac = 2131296940;

  public static final int id_7f090802 = 2131298306;

  public static final int id_7f090804 = 2131298308;

  public static final int id_7f090816 = 2131298326;

  /**
   * Same name and value as id_7f090950 in the paidhome R$id; the two must stay equal for code in
   * both packages to match.
   */
  public static final int id_7f090950 = 2131298640;

  public static final int id_7f090805 = 2131298309;

  public static final int id_7f090133 = 2131296563;

  public static final int id_7f090766 = 2131298150;

  public static final int id_7f090700 = 2131298048;

  public static final int id_7f0902b1 = 2131296945;

  public static final int id_7f09086d = 2131298413;

  /**
   * Same name and value as id_7f0906cf in the paidhome R$id; changing only one of them makes the
   * two packages disagree on this id.
   */
  public static final int id_7f0906cf = 2131297999;

  public static final int id_7f0908e8 = 2131298536;

  public static final int id_7f09012f = 2131296559;

  public static final int id_7f0902aa = 2131296938;

  public static final int id_7f09020b = 2131296779;

  public static final int id_7f0902ab = 2131296939;

  public static final int id_7f090808 = 2131298312;

  public static final int id_7f090817 = 2131298327;

  public static final int id_7f090672 = 2131297906;

  public static final int id_7f0900b8 = 2131296440;

  public static final int id_7f090807 = 2131298311;

  public static final int id_7f090131 = 2131296561;

  public static final int id_7f0908e7 = 2131298535;

  public static final int id_7f090800 = 2131298304;

  public static final int id_7f0905e4 = 2131297764;

  public static final int id_7f0905f3 = 2131297779;

  public static final int id_7f09080e = 2131298318;

  public static final int id_7f090813 = 2131298323;

  public static final int id_7f0902b3 = 2131296947;

  public static final int id_7f090806 = 2131298310;

  public static final int id_7f0909b1 = 2131298737;

  public static final int id_7f090998 = 2131298712;

  public static final int id_7f0902b4 = 2131296948;

  public static final int id_7f090192 = 2131296658;

  public static final int id_7f09020f = 2131296783;

  public static final int id_7f0909bb = 2131298747;

  public static final int id_7f090825 = 2131298341;

  public static final int id_7f0902ba = 2131296954;

  public static final int id_7f09012e = 2131296558;

  public static final int id_7f090135 = 2131296565;

  public static final int id_7f090082 = 2131296386;

  public static final int id_7f09080b = 2131298315;

  public static final int id_7f0906ee = 2131298030;

  public static final int id_7f09025c = 2131296860;

  public static final int id_7f0905ee = 2131297774;

  public static final int id_7f0902ae = 2131296942;

  public static final int id_7f090202 = 2131296770;

  public static final int id_7f0902b2 = 2131296946;

  public static final int id_7f090590 = 2131297680;

  public static final int id_7f0907ff = 2131298303;

  public static final int id_7f090269 = 2131296873;

  public static final int id_7f090342 = 2131297090;

  public static final int id_7f09086e = 2131298414;

  public static final int id_7f0902e7 = 2131296999;

  public static final int id_7f090132 = 2131296562;

  public static final int id_7f09098f = 2131298703;

  public static final int id_7f09080f = 2131298319;

  public static final int id_7f0902ad = 2131296941;

  public static final int id_7f0906fe = 2131298046;

  public static final int id_7f0902af = 2131296943;

  public static final int id_7f0905cb = 2131297739;

  public static final int id_7f090155 = 2131296597;

  public static final int id_7f0906f2 = 2131298034;

  public static final int id_7f090134 = 2131296564;

  public static final int id_7f0902b0 = 2131296944;

  public static final int id_7f09093b = 2131298619;

  public static final int id_7f090764 = 2131298148;

  public static final int id_7f090602 = 2131297794;

  public static final int id_7f090961 = 2131298657;

  public static final int id_7f090757 = 2131298135;

  public static final int id_7f0909b0 = 2131298736;

  public static final int id_7f09099b = 2131298715;

  public static final int id_7f09064c = 2131297868;

  public static final int id_7f09080d = 2131298317;

  public static final int id_7f090809 = 2131298313;

  public static final int id_7f090117 = 2131296535;

  public static final int id_7f090343 = 2131297091;

  public static final int id_7f090801 = 2131298305;

  public static final int id_7f090130 = 2131296560;

  public static final int id_7f09030a = 2131297034;
}
