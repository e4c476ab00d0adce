/*
 * Holds no attribute IDs for the package cleaning module.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$attr { }
