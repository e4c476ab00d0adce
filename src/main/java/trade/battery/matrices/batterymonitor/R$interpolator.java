/*
 * Contains no members, so this class provides no interpolator resource constants.
 */
package trade.battery.matrices.batterymonitor;

public final class R$interpolator {
}
