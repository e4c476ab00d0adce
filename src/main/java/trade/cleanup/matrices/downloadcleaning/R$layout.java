/*
 * Gives IDs for nine layout resources, 0x7f0c01b5 through 0x7f0c01bd with no gaps, for inflating
 * screens and list items. The duplicatefilecleaning layouts continue at 0x7f0c01be, so the two
 * sets do not overlap.
 */
package trade.cleanup.matrices.downloadcleaning;

public final class R$layout {
    public static final int layout_0x7f0c01b7;
    public static final int layout_0x7f0c01ba;
    public static final int layout_0x7f0c01b6;
    public static final int layout_0x7f0c01bc;
    public static final int layout_0x7f0c01b9;
    public static final int layout_0x7f0c01b5;
    public static final int layout_0x7f0c01bd;
    public static final int layout_0x7f0c01b8;
    public static final int layout_0x7f0c01bb;

    static {
        // 0x7f0c01b7 = 0x7f0c0000 (2131492864) + 0x1b7 (439) = 2131493303; every value here
        // follows the same hex-to-decimal rule.
        layout_0x7f0c01b7 = 2131493303;
        layout_0x7f0c01ba = 2131493306;
        layout_0x7f0c01b6 = 2131493302;
        layout_0x7f0c01bc = 2131493308;
        layout_0x7f0c01b9 = 2131493305;
        layout_0x7f0c01b5 = 2131493301;
        layout_0x7f0c01bd = 2131493309;
        layout_0x7f0c01b8 = 2131493304;
        layout_0x7f0c01bb = 2131493307;
    }
}
