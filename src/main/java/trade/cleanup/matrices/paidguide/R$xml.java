/*
 * Holds no XML resource IDs for the paidguide package.
 */
package trade.cleanup.matrices.paidguide;

public final class R$xml { }
