/*
 * Empty holder, with no menu resource IDs in package cleaning.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$menu { }
