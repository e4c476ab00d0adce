/*
 * Holds no fields or methods, so nothing can be read from it.
 */
package trade.cleanup.matrices.photocleaning;

public final class R$attr {
}
