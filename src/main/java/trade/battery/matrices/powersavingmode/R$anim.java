/*
 * Declares an empty final class that holds no constants or methods.
 */
package trade.battery.matrices.powersavingmode;

public final class R$anim {
}
