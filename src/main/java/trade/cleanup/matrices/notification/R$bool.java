/*
 * Empty class, because the notification package defines no boolean resource IDs.
 */
package trade.cleanup.matrices.notification;

public final class R$bool { }
