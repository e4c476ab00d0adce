/*
 * Declares nothing, so there are no constants to use.
 */
package trade.cleanup.matrices.qqcleaning;

public final class R$animator {
}
