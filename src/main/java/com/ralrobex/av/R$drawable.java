/*
 * Holds drawable resource IDs as compile-time constants. Because they are static final ints, the
 * compiler inlines them into any class that reads them, so changing a value here has no effect on
 * already compiled callers until they are rebuilt. Names such as oioymmD also appear in the anim,
 * color, layout and style classes with different values; a name only identifies a resource
 * together with its class. Every value here is distinct, and all lie in one contiguous numeric
 * block, as resource IDs of a single type do.
 */
package com.ralrobex.av;

public final class R$drawable {
    public static final int Dwnowom = 2131232571;
    public static final int Edwo = 2131231432;
    public static final int MivaRex = 2131231419;
    public static final int vallaTo = 2131232572;
    public static final int aony = 2131232592;
    public static final int gnDEE = 2131231429;
    public static final int gwa = 2131232618;
    public static final int is = 2131231426;
    public static final int iwoE = 2131232623;
    public static final int li = 2131231422;
    public static final int lnDaays = 2131232616;
    public static final int melmeBex = 2131231439;
    public static final int lsin = 2131232617;
    public static final int miDnEuD = 2131231418;
    public static final int mnyznod = 2131231424;
    public static final int nwgoiayE = 2131231431;
    public static final int nyowoou = 2131232562;
    public static final int ogzasyamn = 2131231421;
    public static final int oia = 2131231428;
    public static final int oioymmD = 2131231417;
    public static final int dalbebex = 2131232575;
    public static final int oszo = 2131232620;
    public static final int ouEosg = 2131231433;
    public static final int sEoiy = 2131232591;
    public static final int sn = 2131231425;
    public static final int dradaRo = 2131232619;
    public static final int szw = 2131232621;
    public static final int uo = 2131231430;
    public static final int cysaTro = 2131231427;
    public static final int wEE = 2131232622;
    public static final int quadaNix = 2131231420;
    public static final int zon = 2131231423;
}
