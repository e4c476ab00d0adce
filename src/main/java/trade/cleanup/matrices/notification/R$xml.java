/*
 * Holds no XML resource IDs for the notification package.
 */
package trade.cleanup.matrices.notification;

public final class R$xml { }
