/*
 * Seven named int constants, fixed at compile time and copied into each class that references
 * them.
 */
package com.google.android.material;

public final class R$drawable {
    public static final int MivaRex = 2131232873;
    public static final int li = 2131232892;
    public static final int miDnEuD = 2131232871;
    public static final int ogzasyamn = 2131232890;
    public static final int oioymmD = 2131232509;
    public static final int quadaNix = 2131232889;
    public static final int zon = 2131232898;
}
