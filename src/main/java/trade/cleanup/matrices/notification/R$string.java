/*
 * Declares no string resource IDs for the notification package.
 */
package trade.cleanup.matrices.notification;

public final class R$string { }
