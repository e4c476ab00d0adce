/*
 * An empty final class that declares no fields and no methods.
 */
package trade.cleanup.matrices.paidmine;

public final class R$bool {
}
