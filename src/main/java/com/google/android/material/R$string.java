/*
 * Named int constants with no methods or state. Each is a compile-time constant, so callers embed
 * the literal and need recompiling after a change.
 */
package com.google.android.material;

public final class R$string {
    public static final int Dwnowom = 2131822242;
    public static final int Edwo = 2131822216;
    /**
     * MivaRex 2131821158 and miDnEuD 2131821157 have neighbouring values but are separate
     * constants; neither depends on the other.
     */
    public static final int MivaRex = 2131821158;
    public static final int gnDEE = 2131822191;
    public static final int is = 2131822186;
    public static final int li = 2131822033;
    public static final int melmeBex = 2131822218;
    public static final int miDnEuD = 2131821157;
    public static final int mnyznod = 2131822082;
    public static final int nwgoiayE = 2131822202;
    public static final int nyowoou = 2131822219;
    public static final int ogzasyamn = 2131821162;
    public static final int oia = 2131822188;
    public static final int oioymmD = 2131821125;
    public static final int ouEosg = 2131822217;
    public static final int sn = 2131822185;
    public static final int uo = 2131822197;
    public static final int cysaTro = 2131822187;
    public static final int quadaNix = 2131821159;
    public static final int zon = 2131822035;
}
