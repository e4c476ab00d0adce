/*
 * Declares nothing, so there are no constants to read.
 */
package trade.cleanup.matrices.photocleaning;

public final class R$plurals {
}
