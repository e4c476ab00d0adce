/*
 * Holds layout resource IDs as static final int constants, which the compiler copies into calling
 * classes, so edits here need those callers recompiled. Each value is distinct and falls within
 * one numeric block, while names repeated in other resource classes carry unrelated values there.
 */
package com.ralrobex.av;

public final class R$layout {
    public static final int Dwnowom = 2131493215;
    public static final int Edwo = 2131493211;
    public static final int MivaRex = 2131493198;
    public static final int vallaTo = 2131493217;
    public static final int gnDEE = 2131493208;
    public static final int is = 2131493205;
    public static final int li = 2131493201;
    public static final int melmeBex = 2131493213;
    public static final int miDnEuD = 2131493197;
    public static final int mnyznod = 2131493203;
    public static final int nwgoiayE = 2131493210;
    public static final int nyowoou = 2131493214;
    public static final int ogzasyamn = 2131493200;
    public static final int oia = 2131493207;
    public static final int oioymmD = 2131493196;
    public static final int dalbebex = 2131493219;
    public static final int ouEosg = 2131493212;
    public static final int sn = 2131493204;
    public static final int uo = 2131493209;
    public static final int cysaTro = 2131493206;
    public static final int quadaNix = 2131493199;
    public static final int zon = 2131493202;
}
