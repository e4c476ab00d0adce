/*
 * A lone int constant, named after the value it holds.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$style {
    public static final int style_2131886972 = 2131886972;
}
