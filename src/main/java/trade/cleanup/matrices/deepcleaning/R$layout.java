/*
 * Holds thirteen public int constants, layoutResId01 through layoutResId13, for other code to
 * reference.
 */
package trade.cleanup.matrices.deepcleaning;

public final class R$layout {

    /**
     * Eleven of these values form the unbroken run 2131493283 to 2131493293 in scrambled name
     * order. layoutResId02 and layoutResId08 stand apart at 2131493819 and 2131493818.
     */
    public static final int layoutResId01 = 2131493285;
    public static final int layoutResId02 = 2131493819;
    public static final int layoutResId03 = 2131493292;
    public static final int layoutResId04 = 2131493288;
    public static final int layoutResId05 = 2131493284;
    public static final int layoutResId06 = 2131493290;
    public static final int layoutResId07 = 2131493287;
    public static final int layoutResId08 = 2131493818;
    public static final int layoutResId09 = 2131493283;
    public static final int layoutResId10 = 2131493291;
    public static final int layoutResId11 = 2131493293;
    public static final int layoutResId12 = 2131493286;
    public static final int layoutResId13 = 2131493289;
}
