/*
 * Final and empty, so this class offers no attribute identifiers for lookup.
 */
package trade.battery.matrices.batterymonitor;

public final class R$attr {
}
