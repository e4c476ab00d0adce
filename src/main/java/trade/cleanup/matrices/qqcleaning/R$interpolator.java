/*
 * A final class with no constants for callers.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$interpolator {
}
