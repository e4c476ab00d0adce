/*
 * Holds sixteen int constants named by their values in hexadecimal, all beginning 0x7f08;
 * 0x7f0802de is 2131230720 plus 734, or 2131231454.
 */
package trade.cleanup.matrices.adintercept;

public final class R$drawable {
    /**
     * 0x7f08091b and 0x7f08091c are the two largest values here.
     */
    public static final int res_0x7f08091c = 2131233052;
    public static final int res_0x7f0802f1 = 2131231473;
    public static final int res_0x7f080774 = 2131232628;
    public static final int res_0x7f08073a = 2131232570;
    public static final int res_0x7f080736 = 2131232566;
    public static final int res_0x7f0802f0 = 2131231472;
    public static final int res_0x7f080738 = 2131232568;
    public static final int res_0x7f08091b = 2131233051;
    /**
     * 0x7f080735 through 0x7f08073a form a complete run of six, and 0x7f080773 through 0x7f080775
     * a run of three.
     */
    public static final int res_0x7f080735 = 2131232565;
    public static final int res_0x7f080773 = 2131232627;
    public static final int res_0x7f0802de = 2131231454;
    public static final int res_0x7f080739 = 2131232569;
    public static final int res_0x7f080775 = 2131232629;
    public static final int res_0x7f08075b = 2131232603;
    public static final int res_0x7f08072d = 2131232557;
    public static final int res_0x7f080737 = 2131232567;
}
