/*
 * Declares a final class that contains no members at all.
 */
package trade.battery.matrices.powersavingmode;

public final class R$xml {
}
