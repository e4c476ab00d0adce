/*
 * Declares ten integer string constants, each named only by a numeric suffix. They are static
 * final ints with constant values, so Java inlines them at compile time wherever they are used.
 */
package com.brilaria.lazyprofit;

public final class R$string {
   public static final int string_7f110546 = 2131821894;
   public static final int string_7f110551 = 2131821905;
   public static final int string_7f11054c = 2131821900;
   public static final int string_7f110544 = 2131821892;
   public static final int string_7f11054e = 2131821902;
   public static final int string_7f110549 = 2131821897;
   public static final int string_7f11019a = 2131820954;
   public static final int string_7f110550 = 2131821904;
   public static final int string_7f110548 = 2131821896;
   public static final int string_7f11054d = 2131821901;
}
