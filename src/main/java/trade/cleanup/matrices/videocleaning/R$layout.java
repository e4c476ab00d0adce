/*
 * Declares eleven layout resource IDs as int constants, each valued at the number in its name.
 */
package trade.cleanup.matrices.videocleaning;

/** aapt-generated resource constants. */
public final class R$layout {
    /**
     * The values run from 2131493304 to 2131493527 in no sorted order, and none equals the recycle
     * package's single layout constant 2131493465.
     */
    public static final int layoutRes2131493358 = 2131493358;
    public static final int layoutRes2131493473 = 2131493473;
    public static final int layoutRes2131493469 = 2131493469;
    public static final int layoutRes2131493348 = 2131493348;
    public static final int layoutRes2131493471 = 2131493471;
    public static final int layoutRes2131493468 = 2131493468;
    public static final int layoutRes2131493304 = 2131493304;
    public static final int layoutRes2131493472 = 2131493472;
    public static final int layoutRes2131493527 = 2131493527;
    public static final int layoutRes2131493466 = 2131493466;
    public static final int layoutRes2131493470 = 2131493470;
}
