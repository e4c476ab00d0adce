/*
 * Declares no members, so any field lookup through this class would not compile.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$attr {
}
