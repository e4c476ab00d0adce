/*
 * Empty holder, with no menu resource IDs in paidguide.
 */
package trade.cleanup.matrices.paidguide;

public final class R$menu { }
