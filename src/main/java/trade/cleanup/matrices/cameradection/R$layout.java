/*
 * Holds layout resource IDs of type 0x0c, which callers hand to inflation or setContentView. The
 * entries fall into three runs: 0x21 to 0x25, 0x16b to 0x16e, and 0x339 to 0x33a.
 */
package trade.cleanup.matrices.cameradection;

public final class R$layout {
    /**
     * Worked value: 0x7f0c0023 is 2130706432 plus 12×65536 (786432) plus 35, which gives
     * 2131492899.
     */
    public static final int layout_7f0c0023 = 2131492899;
    public static final int layout_7f0c0339 = 2131493689;
    public static final int layout_7f0c016b = 2131493227;
    public static final int layout_7f0c0022 = 2131492898;
    public static final int layout_7f0c016d = 2131493229;
    public static final int layout_7f0c0025 = 2131492901;
    public static final int layout_7f0c0021 = 2131492897;
    public static final int layout_7f0c016e = 2131493230;
    public static final int layout_7f0c033a = 2131493690;
    public static final int layout_7f0c0024 = 2131492900;
    public static final int layout_7f0c016c = 2131493228;
}
