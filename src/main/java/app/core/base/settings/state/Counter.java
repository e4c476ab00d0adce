/*
 * Holds an int count. The constructor also takes an enabled flag, which is not stored.
 */
package app.core.base.settings.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Counter {

    public final int count;

    public Counter(boolean enabled, int count) {
        this.count = count;
    }

    public final int getType() {
        return this.count;
    }

    public Counter(boolean enabled, int count, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces enabled with false, and bit 2 replaces count with 0. The no-arg
        // constructor passes 3, which gives a count of 0.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? 0 : count);
    }

    public Counter() {
        this(false, 0, 3, null);
    }
}
