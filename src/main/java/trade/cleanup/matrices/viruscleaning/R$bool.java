/*
 * Empty final class that defines no constants at all.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$bool {
}
