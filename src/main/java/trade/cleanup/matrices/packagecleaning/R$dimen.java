/*
 * Empty, since package cleaning exposes no dimension resource IDs.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$dimen { }
