/*
 * Empty class, because package cleaning defines no boolean resource IDs.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$bool { }
