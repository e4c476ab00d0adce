/*
 * A final class with no fields or methods to use.
 */
package trade.cleanup.matrices.photocleaning;

public final class R$raw {
}
