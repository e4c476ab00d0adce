/*
 * Empty, with no styleable attribute arrays or indexes declared here.
 */
package trade.cleanup.matrices.notification;

public final class R$styleable { }
