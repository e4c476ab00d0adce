/*
 * Empty final class with no arrays or index constants defined.
 */
package trade.battery.matrices.powersavingmode;

public final class R$styleable {
}
