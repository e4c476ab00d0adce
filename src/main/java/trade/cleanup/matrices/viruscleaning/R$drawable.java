/*
 * Two int constants, each named with the exact value it holds.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$drawable {
    public static final int drawable_2131232641 = 2131232641;
    public static final int drawable_2131232553 = 2131232553;
}
