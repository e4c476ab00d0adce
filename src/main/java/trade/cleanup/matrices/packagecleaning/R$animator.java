/*
 * Empty, since package cleaning declares no animator resource IDs.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$animator { }
