package com.brilaria.lazyprofit;

/**
 * Declares one integer drawable constant, named only by a numeric suffix.
 */
public final class R$drawable {
   public static final int drawable_7f08034d = 2131231565;
}
