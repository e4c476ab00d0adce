/*
 * Has no fields, so no style resource identifiers are reachable through it.
 */
package trade.battery.matrices.batterymonitor;

public final class R$style {
}
