/*
 * Empty holder, with no menu resource IDs in the notification package.
 */
package trade.cleanup.matrices.notification;

public final class R$menu { }
