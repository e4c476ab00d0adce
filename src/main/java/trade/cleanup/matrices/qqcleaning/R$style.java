/*
 * A single compile-time int constant, inlined into code that reads it.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$style {
    public static final int PlaceholderThree = 2131886964;
}
