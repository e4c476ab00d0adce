/*
 * Declares a final class carrying no fields and no methods.
 */
package trade.battery.matrices.powersavingmode;

public final class R$interpolator {
}
