/*
 * Six int constants; as compile-time constants they can serve as switch case labels.
 */
package com.google.android.material;

public final class R$color {
    public static final int MivaRex = 2131100463;
    public static final int li = 2131100490;
    public static final int miDnEuD = 2131100431;
    public static final int ogzasyamn = 2131100487;
    public static final int oioymmD = 2131100342;
    public static final int quadaNix = 2131100486;
}
