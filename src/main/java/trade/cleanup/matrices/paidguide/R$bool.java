/*
 * Empty class, because paidguide defines no boolean resource IDs.
 */
package trade.cleanup.matrices.paidguide;

public final class R$bool { }
