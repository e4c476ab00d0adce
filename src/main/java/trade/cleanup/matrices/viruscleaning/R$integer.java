/*
 * Final class without members, so it supplies no constants.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$integer {
}
