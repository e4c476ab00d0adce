/*
 * Empty, with no styleable attribute arrays or indexes here.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$styleable { }
