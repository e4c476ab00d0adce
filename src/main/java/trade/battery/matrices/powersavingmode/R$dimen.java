/*
 * Final class with no members apart from the implicit default constructor.
 */
package trade.battery.matrices.powersavingmode;

public final class R$dimen {
}
