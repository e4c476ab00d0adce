/*
 * Holds five int constants fixed at compile time, which Java inlines into any code that reads
 * them.
 */
package trade.cleanup.matrices.photocleaning;

public final class R$color {
    public static final int PlaceholderThree = 2131100170;
    public static final int PlaceholderTwo = 2131100173;
    public static final int color1 = 2131100189;
    public static final int color3 = 2131100193;
    public static final int color5 = 2131100190;
}
