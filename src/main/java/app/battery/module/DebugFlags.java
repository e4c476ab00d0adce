/*
 * Exposes one compile-time false switch, so both getters always return false.
 */
package app.battery.module;

public final class DebugFlags {
    public static final DebugFlags INSTANCE = new DebugFlags();
    public static final boolean DEBUG = false;

    public final boolean isDebug() {
        return DEBUG;
    }

    public final boolean getEnabled() {
        return DEBUG;
    }
}
