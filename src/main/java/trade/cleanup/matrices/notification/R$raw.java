/*
 * Empty, since the notification package lists no raw resource IDs.
 */
package trade.cleanup.matrices.notification;

public final class R$raw { }
