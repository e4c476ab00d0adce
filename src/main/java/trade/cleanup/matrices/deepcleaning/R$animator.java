/*
 * Defines an empty final class; nothing here holds values or behaviour.
 */
package trade.cleanup.matrices.deepcleaning;

public final class R$animator {
}
