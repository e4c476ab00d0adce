/*
 * Two int constants, inlined into callers at compile time.
 */
package com.google.android.material;

public final class R$integer {
    public static final int miDnEuD = 2131361862;
    public static final int oioymmD = 2131361796;
}
