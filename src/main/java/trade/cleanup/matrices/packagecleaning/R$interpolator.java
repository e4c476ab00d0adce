/*
 * Declares no interpolator resource IDs for package cleaning.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$interpolator { }
