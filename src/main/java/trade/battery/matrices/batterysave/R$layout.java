/*
 * Holds fourteen int constants, layout01 to layout14. ChargeDiaryView inflates
 * R$layout.chargeDiary from the batteryprotection package, a separate class, so it does not use
 * these.
 */
package trade.battery.matrices.batterysave;

public final class R$layout {
    /**
     * Together these cover 14 consecutive values, with layout09 lowest and layout11 highest, and
     * none repeated.
     */
    public static final int layout01 = 2131493271;
    public static final int layout02 = 2131493281;
    public static final int layout03 = 2131493278;
    public static final int layout04 = 2131493274;
    public static final int layout05 = 2131493270;
    public static final int layout06 = 2131493276;
    public static final int layout07 = 2131493273;
    public static final int layout08 = 2131493280;
    public static final int layout09 = 2131493269;
    public static final int layout10 = 2131493277;
    public static final int layout11 = 2131493282;
    public static final int layout12 = 2131493279;
    public static final int layout13 = 2131493272;
    public static final int layout14 = 2131493275;
}
