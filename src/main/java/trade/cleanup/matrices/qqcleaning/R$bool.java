/*
 * Holds no fields or methods for any caller to read.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$bool {
}
