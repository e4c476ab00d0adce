/*
 * Holds six int constants whose names spell their values in hexadecimal; for example, 0x7f060226
 * equals 2131100198.
 */
package trade.battery.matrices.powersavingmode;

public final class R$color {
    public static final int res_0x7f060226 = 2131100198;
    public static final int res_0x7f060231 = 2131100209;
    public static final int res_0x7f060225 = 2131100197;
    public static final int res_0x7f060229 = 2131100201;
    public static final int res_0x7f060223 = 2131100195;
    public static final int res_0x7f060227 = 2131100199;
}
