/*
 * Empty, since package cleaning lists no raw resource IDs.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$raw { }
