/*
 * Gives integer IDs for seventeen drawable resources in this package, each assigned once in the
 * static block. The values fall in 0x7f08041d to 0x7f080434, plus 0x7f080449 and 0x7f08044a, so
 * they stay clear of the 0x7f080407 to 0x7f080417 range used by the downloadcleaning drawables.
 * Because the fields are not constant expressions, callers read them at run time.
 */
package trade.cleanup.matrices.duplicatefilecleaning;

public final class R$drawable {
    public static final int drawable_0x7f080449;
    public static final int drawable_0x7f080422;
    public static final int drawable_0x7f080432;
    public static final int drawable_0x7f08042e;
    public static final int drawable_0x7f08042a;
    public static final int drawable_0x7f08041e;
    public static final int drawable_0x7f08042c;
    public static final int drawable_0x7f080434;
    public static final int drawable_0x7f080429;
    public static final int drawable_0x7f080431;
    public static final int drawable_0x7f08041d;
    public static final int drawable_0x7f08044a;
    public static final int drawable_0x7f08042d;
    public static final int drawable_0x7f080433;
    public static final int drawable_0x7f08042f;
    public static final int drawable_0x7f080427;
    public static final int drawable_0x7f08042b;

    static {
        // The hex in the name, read as decimal, gives the value: 0x7f080449 = 0x7f080000
        // (2131230720) + 0x449 (1097) = 2131231817.
        drawable_0x7f080449 = 2131231817;
        drawable_0x7f080422 = 2131231778;
        drawable_0x7f080432 = 2131231794;
        drawable_0x7f08042e = 2131231790;
        drawable_0x7f08042a = 2131231786;
        drawable_0x7f08041e = 2131231774;
        drawable_0x7f08042c = 2131231788;
        drawable_0x7f080434 = 2131231796;
        drawable_0x7f080429 = 2131231785;
        drawable_0x7f080431 = 2131231793;
        drawable_0x7f08041d = 2131231773;
        drawable_0x7f08044a = 2131231818;
        drawable_0x7f08042d = 2131231789;
        drawable_0x7f080433 = 2131231795;
        drawable_0x7f08042f = 2131231791;
        drawable_0x7f080427 = 2131231783;
        drawable_0x7f08042b = 2131231787;
    }
}
