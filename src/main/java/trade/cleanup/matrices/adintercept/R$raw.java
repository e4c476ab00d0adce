/*
 * Declares a final class with no fields, methods or constructor.
 */
package trade.cleanup.matrices.adintercept;

public final class R$raw {
}
