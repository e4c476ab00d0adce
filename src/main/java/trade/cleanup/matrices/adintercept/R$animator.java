/*
 * Final class with nothing declared inside it to reference.
 */
package trade.cleanup.matrices.adintercept;

public final class R$animator {
}
