package app.core.base.settings.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Pair2 {

    public int first;

    public int second;

    public Pair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getType() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    // Each set bit in mask replaces the matching argument with its default of -1.
    public Pair2(int first, int second, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : first, (mask & 2) != 0 ? -1 : second);
    }

    public Pair2() {
        this(0, 0, 3, null);
    }
}
