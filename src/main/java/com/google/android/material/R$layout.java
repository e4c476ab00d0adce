/*
 * Named int constants with no methods or state. Each is a compile-time constant, inlined at the
 * call site and usable as a switch case label.
 */
package com.google.android.material;

public final class R$layout {
    public static final int Edwo = 2131493739;
    /**
     * MivaRex 2131493510 and quadaNix 2131493511 differ by one, yet other fields are declared
     * between them.
     */
    public static final int MivaRex = 2131493510;
    public static final int gnDEE = 2131493732;
    public static final int is = 2131493709;
    public static final int li = 2131493704;
    public static final int melmeBex = 2131493745;
    public static final int miDnEuD = 2131493503;
    public static final int mnyznod = 2131493706;
    public static final int nwgoiayE = 2131493736;
    public static final int nyowoou = 2131493746;
    public static final int ogzasyamn = 2131493512;
    public static final int oia = 2131493731;
    public static final int oioymmD = 2131493502;
    public static final int ouEosg = 2131493740;
    public static final int sn = 2131493708;
    public static final int uo = 2131493734;
    public static final int cysaTro = 2131493710;
    public static final int quadaNix = 2131493511;
    public static final int zon = 2131493705;
}
