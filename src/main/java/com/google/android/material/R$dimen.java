/*
 * Defines a larger set of named int constants with no methods, instances or mutable state. Each
 * value is a literal compile-time constant. The compiler inlines it at every use site, and it may
 * appear as a case label in a switch. Renaming a field breaks callers at compile time, while
 * changing a value only reaches callers once they are rebuilt.
 */
package com.google.android.material;

public final class R$dimen {
    /**
     * Source order is not numeric: Doogiso 2131166571 precedes Dwnowom 2131166375, which is
     * smaller.
     */
    public static final int Doogiso = 2131166571;
    public static final int Dwnowom = 2131166375;
    public static final int Edwo = 2131166371;
    /**
     * MivaRex is 2131165756 here but 2130837528 in the animator table, so values must be taken
     * from the class that is meant.
     */
    public static final int MivaRex = 2131165756;
    public static final int Eolog = 2131166482;
    public static final int vallaTo = 2131166376;
    public static final int adnsonzn = 2131166456;
    public static final int adnz = 2131166443;
    public static final int aony = 2131166379;
    public static final int da = 2131166455;
    public static final int dlooooiod = 2131166515;
    public static final int dssE = 2131166441;
    public static final int gnDEE = 2131166358;
    public static final int gwa = 2131166393;
    public static final int is = 2131165783;
    public static final int iwoE = 2131166402;
    public static final int li = 2131165776;
    public static final int lnDaays = 2131166385;
    public static final int melmeBex = 2131166373;
    public static final int lsin = 2131166386;
    public static final int miDnEuD = 2131165752;
    public static final int mnyznod = 2131165780;
    public static final int mouEn = 2131166561;
    public static final int mwiEzysgn = 2131166570;
    public static final int nllsm = 2131166435;
    public static final int nsnsDd = 2131166437;
    public static final int nwgoiayE = 2131166370;
    public static final int nyowoou = 2131166374;
    public static final int ogdnE = 2131166442;
    public static final int ogzasyamn = 2131165762;
    public static final int oia = 2131166357;
    public static final int oioymmD = 2131165737;
    public static final int dalbebex = 2131166377;
    public static final int ooz = 2131166569;
    public static final int oszo = 2131166395;
    public static final int ouEosg = 2131166372;
    public static final int oyEozwwoa = 2131166434;
    public static final int ozaEi = 2131166484;
    public static final int sEoiy = 2131166378;
    public static final int saowwo = 2131166459;
    public static final int sl = 2131166457;
    public static final int sn = 2131165782;
    public static final int dradaRo = 2131166394;
    public static final int szw = 2131166396;
    public static final int uEzsmn = 2131166549;
    public static final int uo = 2131166363;
    public static final int cysaTro = 2131166356;
    public static final int wEE = 2131166400;
    public static final int wzEni = 2131166572;
    /**
     * quadaNix 2131165757 is one above MivaRex 2131165756, yet the two are declared far apart and
     * are separate constants.
     */
    public static final int quadaNix = 2131165757;
    public static final int zlEola = 2131166481;
    public static final int zon = 2131165777;
    /**
     * zzno 2131166458 differs from the same-named field in the id table, 2131298243.
     */
    public static final int zzno = 2131166458;
}
