/*
 * An empty final class with no fields, methods or constants.
 */
package trade.battery.matrices.batterysave;

public final class R$integer {
}
