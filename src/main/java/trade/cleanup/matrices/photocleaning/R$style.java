/*
 * Two compile-time int constants, inlined into the code that reads them.
 */
package trade.cleanup.matrices.photocleaning;

public final class R$style {
    public static final int PlaceholderThree = 2131886962;
    public static final int PlaceholderTwo = 2131886963;
}
