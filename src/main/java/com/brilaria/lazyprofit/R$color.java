/*
 * Declares two integer color constants, named only by a numeric suffix.
 */
package com.brilaria.lazyprofit;

public final class R$color {
   public static final int color_7f06025d = 2131100253;
   public static final int color_7f06025c = 2131100252;
}
