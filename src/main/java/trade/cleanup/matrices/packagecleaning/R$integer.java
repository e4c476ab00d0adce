/*
 * Empty, since package cleaning lists no integer resource IDs.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$integer { }
