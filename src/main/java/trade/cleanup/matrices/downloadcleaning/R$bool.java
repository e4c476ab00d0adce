/*
 * Groups boolean resource IDs for this package, and declares none.
 */
package trade.cleanup.matrices.downloadcleaning;

public final class R$bool {
}
