/*
 * Declares two integer constants that VipBuyActivity passes as its enter and exit animations.
 */
package com.brilaria.lazyprofit;

public final class R$anim {
   public static final int exit = 2130772071;
   public static final int enter = 2130772070;
}
