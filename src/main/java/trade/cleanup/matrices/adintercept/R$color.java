/*
 * Holds seven int constants named by their hex values; 0x7f060066 is 2131099750, and the highest,
 * 0x7f06034b, is 2131100491.
 */
package trade.cleanup.matrices.adintercept;

public final class R$color {
    public static final int res_0x7f060279 = 2131100281;
    public static final int res_0x7f060297 = 2131100311;
    public static final int res_0x7f060067 = 2131099751;
    public static final int res_0x7f06028a = 2131100298;
    public static final int res_0x7f060066 = 2131099750;
    public static final int res_0x7f06027f = 2131100287;
    public static final int res_0x7f06034b = 2131100491;
}
