/*
 * Declares a final class with no fields or methods to read.
 */
package trade.battery.matrices.powersavingmode;

public final class R$attr {
}
