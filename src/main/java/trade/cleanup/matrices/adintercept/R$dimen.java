/*
 * Empty final class with no fields beyond the implicit constructor.
 */
package trade.cleanup.matrices.adintercept;

public final class R$dimen {
}
