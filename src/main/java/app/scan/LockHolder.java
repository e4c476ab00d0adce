/*
 * Holds one static, non-final Object, used as a shared lock.
 */
package app.scan;

public class LockHolder {
    public static Object lock = new Object();
}
