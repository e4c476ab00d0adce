/*
 * Holds no XML resource IDs for package cleaning.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$xml { }
