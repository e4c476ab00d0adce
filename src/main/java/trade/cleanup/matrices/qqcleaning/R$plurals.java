/*
 * Declares no fields or methods to read.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$plurals {
}
