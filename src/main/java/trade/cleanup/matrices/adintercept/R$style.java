/*
 * Holds two int constants, 0x7f12035c and 0x7f12035d, as decimal values.
 */
package trade.cleanup.matrices.adintercept;

public final class R$style {
    public static final int res_0x7f12035d = 2131886941;
    public static final int res_0x7f12035c = 2131886940;
}
