/*
 * Groups attribute resource IDs for this package, and declares none.
 */
package trade.cleanup.matrices.downloadcleaning;

public final class R$attr {
}
