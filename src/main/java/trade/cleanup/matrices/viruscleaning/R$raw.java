/*
 * One int constant whose name repeats its numeric value.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$raw {
    public static final int raw_2131755008 = 2131755008;
}
