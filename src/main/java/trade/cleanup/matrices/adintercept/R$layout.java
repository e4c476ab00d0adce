/*
 * Holds 28 int constants named by their values in hexadecimal, all beginning 0x7f0c; 0x7f0c029b is
 * 2131492864 plus 667, or 2131493531. Being constant expressions, they are copied into code
 * compiled against them.
 */
package trade.cleanup.matrices.adintercept;

public final class R$layout {
    public static final int res_0x7f0c029b = 2131493531;
    public static final int res_0x7f0c028a = 2131493514;
    public static final int res_0x7f0c001f = 2131492895;
    public static final int res_0x7f0c029c = 2131493532;
    public static final int res_0x7f0c02a0 = 2131493536;
    /**
     * 0x7f0c0142 through 0x7f0c014b are all present, a run of ten declared out of order.
     */
    public static final int res_0x7f0c0149 = 2131493193;
    public static final int res_0x7f0c033e = 2131493694;
    public static final int res_0x7f0c0146 = 2131493190;
    public static final int res_0x7f0c0142 = 2131493186;
    public static final int res_0x7f0c0337 = 2131493687;
    /**
     * 0x7f0c0292 through 0x7f0c0294 and 0x7f0c029b through 0x7f0c029e form two short runs.
     */
    public static final int res_0x7f0c0293 = 2131493523;
    public static final int res_0x7f0c0338 = 2131493688;
    public static final int res_0x7f0c001e = 2131492894;
    public static final int res_0x7f0c0144 = 2131493188;
    public static final int res_0x7f0c014b = 2131493195;
    public static final int res_0x7f0c0294 = 2131493524;
    public static final int res_0x7f0c0027 = 2131492903;
    public static final int res_0x7f0c0148 = 2131493192;
    /**
     * Smallest value in the class, 2131492893; the largest is res_0x7f0c0341 at 2131493697.
     */
    public static final int res_0x7f0c001d = 2131492893;
    public static final int res_0x7f0c029d = 2131493533;
    public static final int res_0x7f0c0292 = 2131493522;
    public static final int res_0x7f0c029e = 2131493534;
    public static final int res_0x7f0c0145 = 2131493189;
    public static final int res_0x7f0c0341 = 2131493697;
    public static final int res_0x7f0c014a = 2131493194;
    public static final int res_0x7f0c0147 = 2131493191;
    public static final int res_0x7f0c0020 = 2131492896;
    public static final int res_0x7f0c0143 = 2131493187;
}
