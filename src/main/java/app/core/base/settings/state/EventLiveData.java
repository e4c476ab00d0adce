/*
 * Process-wide observable slot that holds the latest IntFlag event and starts out empty.
 */
package app.core.base.settings.state;

import androidx.lifecycle.LiveData;

public final class EventLiveData extends LiveData<IntFlag> {

    public static final EventLiveData instance;

    static {
        EventLiveData eventLiveData = new EventLiveData();
        instance = eventLiveData;
        // LiveData.setValue must run on the main thread, so this class must first be loaded there.
        eventLiveData.setValue(null);
    }

    public final IntFlag getEvent() {
        return getValue();
    }

    public final void setEvent(IntFlag intFlag) {
        setValue(intFlag);
    }
}
