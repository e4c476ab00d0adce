/*
 * Two compile-time int constants, which Java inlines into code that reads them.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$color {
    public static final int PlaceholderThree = 2131100210;
    public static final int PlaceholderTwo = 2131100211;
}
