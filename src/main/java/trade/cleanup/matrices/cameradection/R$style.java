/*
 * Holds one style resource ID: 0x7f12035b has type 0x12 and entry 859, so it equals 2131886939.
 */
package trade.cleanup.matrices.cameradection;

public final class R$style {
    public static final int style_7f12035b = 2131886939;
}
