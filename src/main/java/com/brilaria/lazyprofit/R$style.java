/*
 * Declares the two theme constants that VipBuyActivity.initData chooses between.
 */
package com.brilaria.lazyprofit;

public final class R$style {
   public static final int theme_fixed_height = 2131886671;
   public static final int theme_default = 2131886409;
}
