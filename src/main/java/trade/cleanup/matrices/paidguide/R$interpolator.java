/*
 * Declares no interpolator resource IDs for paidguide.
 */
package trade.cleanup.matrices.paidguide;

public final class R$interpolator { }
