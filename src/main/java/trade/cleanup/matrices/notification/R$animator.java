/*
 * Declares no animator resource IDs, so the class body stays empty.
 */
package trade.cleanup.matrices.notification;

public final class R$animator { }
