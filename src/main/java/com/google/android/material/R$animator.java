/*
 * Four int constants, inlined at compile time into any class that reads them.
 */
package com.google.android.material;

public final class R$animator {
    public static final int MivaRex = 2130837528;
    public static final int miDnEuD = 2130837506;
    public static final int oioymmD = 2130837505;
    public static final int quadaNix = 2130837529;
}
