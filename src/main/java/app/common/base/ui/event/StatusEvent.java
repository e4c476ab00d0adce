package app.common.base.ui.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Posted on the event bus by the battery screens: type 1 asks the battery details page to reload;
 * flag is the sender's on/off state.
 */
public final class StatusEvent {
    public final boolean flag;
    public final int type;

    public StatusEvent(boolean flag, int type) {
        this.flag = flag;
        this.type = type;
    }

    // Bit 1 of mask leaves flag at its default (false).
    public StatusEvent(boolean flag, int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : flag, type);
    }

    public final boolean getFlag() {
        return flag;
    }

    public final int getType() {
        return type;
    }
}
