/*
 * One int constant, named after the value it holds.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$dimen {
    public static final int dimen_2131166752 = 2131166752;
}
