/*
 * Empty, since the notification package exposes no dimension resource IDs.
 */
package trade.cleanup.matrices.notification;

public final class R$dimen { }
