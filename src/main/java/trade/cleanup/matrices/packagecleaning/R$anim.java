/*
 * No animation resource IDs are declared for package cleaning.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$anim { }
