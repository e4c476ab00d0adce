/*
 * Holds one color resource ID, 0x7f0600fb, stored as its decimal value 2131099899.
 */
package trade.cleanup.matrices.downloadcleaning;

public final class R$color {
    public static final int color_0x7f0600fb;

    static {
        color_0x7f0600fb = 2131099899;
    }
}
