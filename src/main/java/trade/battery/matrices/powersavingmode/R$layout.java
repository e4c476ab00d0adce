/*
 * Holds ten int constants whose names, 0x7f0c0246 through 0x7f0c024f, form one unbroken hex run;
 * 0x7f0c0246 is 2131492864 plus 582, or 2131493446.
 */
package trade.battery.matrices.powersavingmode;

public final class R$layout {
    public static final int res_0x7f0c0248 = 2131493448;
    public static final int res_0x7f0c024f = 2131493455;
    public static final int res_0x7f0c024b = 2131493451;
    /**
     * Smallest of the ten; the largest, res_0x7f0c024f, is 2131493455.
     */
    public static final int res_0x7f0c0247 = 2131493447;
    public static final int res_0x7f0c024d = 2131493453;
    public static final int res_0x7f0c024a = 2131493450;
    public static final int res_0x7f0c0246 = 2131493446;
    public static final int res_0x7f0c024e = 2131493454;
    public static final int res_0x7f0c0249 = 2131493449;
    public static final int res_0x7f0c024c = 2131493452;
}
