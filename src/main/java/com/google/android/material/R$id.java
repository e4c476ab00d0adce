/*
 * Holds named int constants only, with no behaviour and nothing to initialise beyond the literals.
 * Because every field is static, final and set from a literal, the compiler treats each one as a
 * constant expression. Referencing classes embed the number itself, and a switch may use these
 * fields as case labels. Changing a value here reaches callers only after they are recompiled.
 */
package com.google.android.material;

public final class R$id {
    /**
     * Dwnowom 2131297843 is declared before Edwo 2131297838 although its value is larger, so
     * nothing may assume the fields are sorted.
     */
    public static final int Dwnowom = 2131297843;
    public static final int Edwo = 2131297838;
    public static final int MivaRex = 2131296648;
    public static final int vallaTo = 2131297844;
    public static final int adnsonzn = 2131298241;
    public static final int adnz = 2131298239;
    public static final int aony = 2131297847;
    public static final int da = 2131298240;
    public static final int dssE = 2131298155;
    public static final int gnDEE = 2131297818;
    public static final int gwa = 2131297853;
    public static final int is = 2131297813;
    public static final int iwoE = 2131297864;
    public static final int li = 2131297808;
    public static final int lnDaays = 2131297848;
    public static final int melmeBex = 2131297840;
    public static final int lsin = 2131297851;
    /**
     * miDnEuD 2131296554 sits far below its neighbours near 2131297800; values are not spaced by
     * source position.
     */
    public static final int miDnEuD = 2131296554;
    public static final int mnyznod = 2131297810;
    public static final int nllsm = 2131298133;
    public static final int nsnsDd = 2131298154;
    public static final int nwgoiayE = 2131297836;
    public static final int nyowoou = 2131297841;
    public static final int ogdnE = 2131298236;
    public static final int ogzasyamn = 2131296698;
    public static final int oia = 2131297816;
    public static final int oioymmD = 2131296523;
    public static final int dalbebex = 2131297845;
    public static final int oszo = 2131297855;
    public static final int ouEosg = 2131297839;
    public static final int oyEozwwoa = 2131298068;
    public static final int sEoiy = 2131297846;
    public static final int saowwo = 2131298244;
    public static final int sl = 2131298242;
    public static final int sn = 2131297812;
    public static final int dradaRo = 2131297854;
    public static final int szw = 2131297858;
    public static final int uo = 2131297826;
    public static final int cysaTro = 2131297815;
    public static final int wEE = 2131297860;
    public static final int quadaNix = 2131296697;
    public static final int zon = 2131297809;
    /**
     * Last field; adding one needs no other change here, since the class keeps no count or array
     * of its members.
     */
    public static final int zzno = 2131298243;
}
