/*
 * Declares an empty final class, so it offers no constants to reference.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$anim {
}
