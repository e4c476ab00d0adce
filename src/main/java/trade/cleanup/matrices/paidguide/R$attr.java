/*
 * Holds no attribute IDs for the paidguide package.
 */
package trade.cleanup.matrices.paidguide;

public final class R$attr { }
