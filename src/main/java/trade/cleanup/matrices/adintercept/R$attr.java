/*
 * Declares an empty final class that cannot be extended.
 */
package trade.cleanup.matrices.adintercept;

public final class R$attr {
}
