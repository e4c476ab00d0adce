/*
 * Empty, since paidguide lists no integer resource IDs.
 */
package trade.cleanup.matrices.paidguide;

public final class R$integer { }
