/*
 * No animation resource IDs are declared for the notification package.
 */
package trade.cleanup.matrices.notification;

public final class R$anim { }
