/*
 * Declares no members, so it contributes no values that can be referenced.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$plurals {
}
