/*
 * Declares nothing, because the class body is empty.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$styleable {
}
