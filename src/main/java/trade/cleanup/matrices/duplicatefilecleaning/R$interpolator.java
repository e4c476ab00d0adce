/*
 * Groups interpolator resource IDs for this package, and declares none.
 */
package trade.cleanup.matrices.duplicatefilecleaning;

public final class R$interpolator {
}
