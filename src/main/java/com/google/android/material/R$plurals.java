/*
 * Holds a single int constant, inlined wherever it is referenced.
 */
package com.google.android.material;

public final class R$plurals {
    public static final int oioymmD = 2131689472;
}
