/*
 * Groups styleable attribute arrays for this package, and declares none.
 */
package trade.cleanup.matrices.downloadcleaning;

public final class R$styleable {
}
