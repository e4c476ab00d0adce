/*
 * Declares no members, so there is nothing to read.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$styleable {
}
