/*
 * Empty, since paidguide declares no animator resource IDs.
 */
package trade.cleanup.matrices.paidguide;

public final class R$animator { }
