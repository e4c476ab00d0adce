/*
 * Holds a single int constant whose name ends with its own value.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$color {
    public static final int color_2131100312 = 2131100312;
}
