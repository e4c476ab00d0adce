/*
 * Declares no members, so there are no values to read.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$integer {
}
