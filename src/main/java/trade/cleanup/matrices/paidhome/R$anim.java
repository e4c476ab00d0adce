/*
 * An empty final class that declares no fields and no methods.
 */
package trade.cleanup.matrices.paidhome;

public final class R$anim {
}
