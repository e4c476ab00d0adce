/*
 * Named int constants with no methods or state. Being compile-time constants, they are inlined
 * into callers and can label switch cases.
 */
package com.google.android.material;

public final class R$style {
    public static final int Edwo = 2131886865;
    public static final int MivaRex = 2131886571;
    public static final int gnDEE = 2131886856;
    public static final int is = 2131886832;
    public static final int li = 2131886809;
    public static final int melmeBex = 2131886926;
    public static final int miDnEuD = 2131886570;
    public static final int mnyznod = 2131886811;
    public static final int nwgoiayE = 2131886864;
    public static final int ogzasyamn = 2131886803;
    public static final int oia = 2131886846;
    /**
     * oioymmD 2131886506 is the smallest value here although it is declared twelfth.
     */
    public static final int oioymmD = 2131886506;
    public static final int ouEosg = 2131886921;
    public static final int sn = 2131886823;
    public static final int uo = 2131886857;
    public static final int cysaTro = 2131886850;
    public static final int quadaNix = 2131886736;
    public static final int zon = 2131886810;
}
