/*
 * Final class left without members beyond its implicit constructor.
 */
package trade.battery.matrices.powersavingmode;

public final class R$menu {
}
