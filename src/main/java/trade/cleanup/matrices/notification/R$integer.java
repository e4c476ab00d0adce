/*
 * Empty, since no integer resource IDs belong to the notification package.
 */
package trade.cleanup.matrices.notification;

public final class R$integer { }
