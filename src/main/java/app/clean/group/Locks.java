/*
 * Provides a singleton instance and one shared Object that callers can synchronize on.
 */
package app.clean.group;

public final class Locks {

    public static final Locks instance = new Locks();

    public static final Object lock = new Object();
}
