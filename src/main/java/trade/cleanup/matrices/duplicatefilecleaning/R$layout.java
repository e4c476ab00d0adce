/*
 * Gives IDs for nine layout resources, 0x7f0c01be through 0x7f0c01c6 with no gaps, which continue
 * directly after the downloadcleaning layouts that end at 0x7f0c01bd.
 */
package trade.cleanup.matrices.duplicatefilecleaning;

public final class R$layout {
    public static final int layout_0x7f0c01c0;
    public static final int layout_0x7f0c01c3;
    public static final int layout_0x7f0c01bf;
    public static final int layout_0x7f0c01c5;
    public static final int layout_0x7f0c01c2;
    public static final int layout_0x7f0c01be;
    public static final int layout_0x7f0c01c6;
    public static final int layout_0x7f0c01c1;
    public static final int layout_0x7f0c01c4;

    static {
        // 0x7f0c01c0 = 0x7f0c0000 (2131492864) + 0x1c0 (448) = 2131493312; the other values follow
        // the same rule.
        layout_0x7f0c01c0 = 2131493312;
        layout_0x7f0c01c3 = 2131493315;
        layout_0x7f0c01bf = 2131493311;
        layout_0x7f0c01c5 = 2131493317;
        layout_0x7f0c01c2 = 2131493314;
        layout_0x7f0c01be = 2131493310;
        layout_0x7f0c01c6 = 2131493318;
        layout_0x7f0c01c1 = 2131493313;
        layout_0x7f0c01c4 = 2131493316;
    }
}
