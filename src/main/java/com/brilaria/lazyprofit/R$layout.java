/*
 * Declares seven integer layout constants, each named only by a numeric suffix and inlined at
 * compile time because it is static final.
 */
package com.brilaria.lazyprofit;

public final class R$layout {
   public static final int layout_7f0c0263 = 2131493475;
   public static final int layout_7f0c0269 = 2131493481;
   public static final int layout_7f0c0262 = 2131493474;
   public static final int layout_7f0c0268 = 2131493480;
   public static final int layout_7f0c0179 = 2131493241;
   public static final int layout_7f0c0264 = 2131493476;
   public static final int layout_7f0c026a = 2131493482;
}
