/*
 * No members are declared, so the class only exists as a type.
 */
package trade.cleanup.matrices.viruscleaning;

public final class R$interpolator {
}
