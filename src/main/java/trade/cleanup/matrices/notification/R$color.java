/*
 * No color resource IDs exist here for the notification package.
 */
package trade.cleanup.matrices.notification;

public final class R$color { }
