/*
 * Holds four int constants named by their hex values; 0x7f1104ce equals 2131821774.
 */
package trade.battery.matrices.powersavingmode;

public final class R$string {
    public static final int res_0x7f1104d4 = 2131821780;
    public static final int res_0x7f1104d1 = 2131821777;
    public static final int res_0x7f1104ce = 2131821774;
    public static final int res_0x7f1104d7 = 2131821783;
}
