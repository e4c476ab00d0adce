/*
 * Empty, since paidguide declares no style resource IDs.
 */
package trade.cleanup.matrices.paidguide;

public final class R$style { }
