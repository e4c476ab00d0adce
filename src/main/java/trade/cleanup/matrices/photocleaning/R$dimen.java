/*
 * Two compile-time int constants, which Java copies into any code that reads them.
 */
package trade.cleanup.matrices.photocleaning;

public final class R$dimen {
    public static final int PlaceholderThree = 2131165723;
    public static final int PlaceholderTwo = 2131165724;
}
