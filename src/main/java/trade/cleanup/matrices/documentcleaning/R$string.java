/*
 * Holds six public int constants, stringResId01 through stringResId06, with no logic.
 */
package trade.cleanup.matrices.documentcleaning;

public final class R$string {

    /**
     * The values fall between 2131821372 and 2131821380 but skip 2131821374, 2131821375 and
     * 2131821379, so they are not contiguous.
     */
    public static final int stringResId01 = 2131821376;
    public static final int stringResId02 = 2131821380;
    public static final int stringResId03 = 2131821373;
    public static final int stringResId04 = 2131821378;
    public static final int stringResId05 = 2131821372;
    public static final int stringResId06 = 2131821377;
}
