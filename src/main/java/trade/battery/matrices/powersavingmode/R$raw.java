/*
 * Empty final class with no fields, methods or declared constructor.
 */
package trade.battery.matrices.powersavingmode;

public final class R$raw {
}
