/*
 * Holds 72 int constants whose names spell their values in hexadecimal, all beginning 0x7f09, so
 * every value lies between 2131296256 (0x7f090000) and 2131361791 (0x7f09ffff). Each field is
 * static, final and set to a constant expression, so Java copies its number into any class
 * compiled against it. A class built that way sees a changed value only after it is recompiled.
 */
package trade.battery.matrices.powersavingmode;

public final class R$id {
    /**
     * To map a runtime value back to a field, subtract 2131296256: 2131298561 leaves 2305, which
     * is 0x901, so the field is res_0x7f090901.
     */
    public static final int res_0x7f090901 = 2131298561;
    public static final int res_0x7f0902d8 = 2131296984;
    public static final int res_0x7f0902a6 = 2131296934;
    public static final int res_0x7f09014f = 2131296591;
    public static final int res_0x7f0908d7 = 2131298519;
    public static final int res_0x7f0902fe = 2131297022;
    public static final int res_0x7f09087d = 2131298429;
    public static final int res_0x7f090849 = 2131298377;
    /**
     * Declaration order has no effect; sorted by name, 0x7f09095c through 0x7f09095f form an
     * unbroken run of four spread across the class.
     */
    public static final int res_0x7f09095c = 2131298652;
    public static final int res_0x7f09032d = 2131297069;
    /**
     * 0x7f090945 through 0x7f090949 are likewise all present, five consecutive names declared in
     * scattered places.
     */
    public static final int res_0x7f090945 = 2131298629;
    public static final int res_0x7f09084a = 2131298378;
    public static final int res_0x7f09095d = 2131298653;
    public static final int res_0x7f090949 = 2131298633;
    public static final int res_0x7f0908da = 2131298522;
    public static final int res_0x7f090927 = 2131298599;
    public static final int res_0x7f09082c = 2131298348;
    /**
     * The leading byte 0x7f keeps each value below Integer.MAX_VALUE, 2147483647, so the numbers
     * stay positive as Java ints.
     */
    public static final int res_0x7f090221 = 2131296801;
    public static final int res_0x7f09060a = 2131297802;
    /**
     * Largest value in the class; the smallest is res_0x7f09013b at 2131296571, a span of 2172.
     */
    public static final int res_0x7f0909b7 = 2131298743;
    public static final int res_0x7f090169 = 2131296617;
    public static final int res_0x7f090950 = 2131298640;
    public static final int res_0x7f090946 = 2131298630;
    public static final int res_0x7f0906ca = 2131297994;
    public static final int res_0x7f090905 = 2131298565;
    public static final int res_0x7f09015d = 2131296605;
    public static final int res_0x7f09033d = 2131297085;
    public static final int res_0x7f0902c9 = 2131296969;
    public static final int res_0x7f09033f = 2131297087;
    public static final int res_0x7f090904 = 2131298564;
    public static final int res_0x7f090142 = 2131296578;
    public static final int res_0x7f09015f = 2131296607;
    public static final int res_0x7f09095f = 2131298655;
    public static final int res_0x7f0908fa = 2131298554;
    public static final int res_0x7f090900 = 2131298560;
    public static final int res_0x7f09071f = 2131298079;
    public static final int res_0x7f090820 = 2131298336;
    public static final int res_0x7f090291 = 2131296913;
    public static final int res_0x7f0902d1 = 2131296977;
    public static final int res_0x7f090848 = 2131298376;
    public static final int res_0x7f090152 = 2131296594;
    public static final int res_0x7f09016c = 2131296620;
    public static final int res_0x7f09013b = 2131296571;
    public static final int res_0x7f090914 = 2131298580;
    public static final int res_0x7f09030c = 2131297036;
    public static final int res_0x7f0908ff = 2131298559;
    public static final int res_0x7f09068c = 2131297932;
    public static final int res_0x7f0902c0 = 2131296960;
    public static final int res_0x7f09071e = 2131298078;
    public static final int res_0x7f0908d9 = 2131298521;
    public static final int res_0x7f09095e = 2131298654;
    public static final int res_0x7f09032c = 2131297068;
    /**
     * 0x7f0908d4 to 0x7f0908d7 run unbroken, then 0x7f0908d8 is skipped before 0x7f0908d9 and
     * 0x7f0908da.
     */
    public static final int res_0x7f0908d5 = 2131298517;
    public static final int res_0x7f0908ca = 2131298506;
    public static final int res_0x7f090167 = 2131296615;
    public static final int res_0x7f09068b = 2131297931;
    public static final int res_0x7f090929 = 2131298601;
    public static final int res_0x7f09068d = 2131297933;
    public static final int res_0x7f0908ee = 2131298542;
    public static final int res_0x7f090223 = 2131296803;
    public static final int res_0x7f090928 = 2131298600;
    public static final int res_0x7f09016b = 2131296619;
    public static final int res_0x7f09068e = 2131297934;
    public static final int res_0x7f090948 = 2131298632;
    public static final int res_0x7f090902 = 2131298562;
    public static final int res_0x7f090947 = 2131298631;
    public static final int res_0x7f090903 = 2131298563;
    public static final int res_0x7f090150 = 2131296592;
    public static final int res_0x7f0908d6 = 2131298518;
    /**
     * trade.cleanup.matrices.adintercept.R$id declares this same name with the same value, as it
     * also does res_0x7f090950 and res_0x7f0902c0.
     */
    public static final int res_0x7f09099c = 2131298716;
    public static final int res_0x7f09015e = 2131296606;
    public static final int res_0x7f0908d4 = 2131298516;
}
