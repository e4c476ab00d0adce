/*
 * Holds no attribute IDs for the notification package, so there is nothing to reference.
 */
package trade.cleanup.matrices.notification;

public final class R$attr { }
