/*
 * Declares an empty final class; there is nothing in it to read.
 */
package trade.battery.matrices.batterysave;

public final class R$interpolator {
}
