/*
 * Final class with no fields or methods, so nothing here can be referenced.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$animator {
}
