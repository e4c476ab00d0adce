/*
 * Final class without fields, so no integer resource identifiers are defined here.
 */
package trade.battery.matrices.batterymonitor;

public final class R$integer {
}
