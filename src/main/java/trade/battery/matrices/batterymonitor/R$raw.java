/*
 * Final and memberless, so this class gives no raw resource constants.
 */
package trade.battery.matrices.batterymonitor;

public final class R$raw {
}
