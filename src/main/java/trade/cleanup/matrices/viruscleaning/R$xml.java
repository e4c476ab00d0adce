/*
 * Final class with an empty body and no constants.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$xml {
}
