/*
 * Declares an empty final class; it has no fields to reference.
 */
package trade.battery.matrices.batteryanalysis;

public final class R$interpolator {
}
