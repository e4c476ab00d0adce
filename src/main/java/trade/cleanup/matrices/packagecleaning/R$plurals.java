/*
 * No plurals resource IDs are declared for package cleaning.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$plurals { }
