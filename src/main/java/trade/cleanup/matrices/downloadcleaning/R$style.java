/*
 * Holds one style resource ID, 0x7f120364, stored as its decimal value 2131886948.
 */
package trade.cleanup.matrices.downloadcleaning;

public final class R$style {
    public static final int style_0x7f120364;

    static {
        style_0x7f120364 = 2131886948;
    }
}
