/*
 * Maps each named field to a fixed int, with no methods, instances or mutable state. Each field is
 * a compile-time constant, so code compiled against this class copies the literal value. Editing a
 * value here therefore changes nothing in callers until they are recompiled. Renaming a field
 * breaks those callers at compile time.
 */
package com.google.android.material;

public final class R$attr {
    /**
     * Fields are not in numeric order: Dwnowom 2130969375 comes before Edwo 2130969110. Lookups
     * must go by name, not by position or sorting.
     */
    public static final int Dwnowom = 2130969375;
    public static final int Edwo = 2130969110;
    public static final int MivaRex = 2130968693;
    public static final int vallaTo = 2130969376;
    public static final int adnz = 2130970221;
    public static final int aony = 2130969418;
    public static final int dssE = 2130970165;
    public static final int gnDEE = 2130968968;
    public static final int gwa = 2130969941;
    public static final int is = 2130968849;
    public static final int iwoE = 2130970083;
    public static final int li = 2130968774;
    public static final int lnDaays = 2130969420;
    public static final int melmeBex = 2130969358;
    public static final int lsin = 2130969437;
    /**
     * miDnEuD is 2130968671 here but 2130837506 in the animator table, so a field name alone does
     * not fix a value; read it from the intended class.
     */
    public static final int miDnEuD = 2130968671;
    public static final int mnyznod = 2130968840;
    public static final int nllsm = 2130970147;
    public static final int nsnsDd = 2130970162;
    public static final int nwgoiayE = 2130968971;
    public static final int nyowoou = 2130969370;
    public static final int ogdnE = 2130970200;
    public static final int ogzasyamn = 2130968759;
    public static final int oia = 2130968855;
    public static final int oioymmD = 2130968645;
    public static final int dalbebex = 2130969408;
    public static final int oszo = 2130970080;
    public static final int ouEosg = 2130969357;
    public static final int oyEozwwoa = 2130970127;
    public static final int sEoiy = 2130969411;
    public static final int sn = 2130968848;
    public static final int dradaRo = 2130970079;
    public static final int szw = 2130970081;
    public static final int uo = 2130968970;
    public static final int cysaTro = 2130968852;
    public static final int wEE = 2130970082;
    public static final int quadaNix = 2130968746;
    public static final int zon = 2130968839;
}
