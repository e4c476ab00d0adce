package trade.cleanup.matrices.cameradection;

/**
 * Empty holder; no interpolator resource IDs are declared here.
 */
public final class R$interpolator {
}
