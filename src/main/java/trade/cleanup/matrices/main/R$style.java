/*
 * Holds five style resource ID constants, usable wherever Android accepts a style or theme
 * reference.
 */
package trade.cleanup.matrices.main;

public final class R$style {
    public static final int style_2131886954 = 2131886954;
    public static final int style_2131886953 = 2131886953;
    public static final int style_2131886958 = 2131886958;
    public static final int style_2131886410 = 2131886410;
    public static final int style_2131886957 = 2131886957;

    public R$style() {
    }
}
