/*
 * No plurals resource IDs are declared for paidguide.
 */
package trade.cleanup.matrices.paidguide;

public final class R$plurals { }
