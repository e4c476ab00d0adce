package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

/** Base of the telemetry events: a type id, an event name and the event's values as a Bundle. */
public abstract class BaseParams {
    public abstract int typeId();

    @NonNull
    public abstract String eventName();

    @NonNull
    public abstract Bundle toBundle();

    /** Wraps the event's current values into a report that sends them under the event's id. */
    public final BaseReport build() {
        Bundle bundle = toBundle();
        return new BaseReport(bundle) {
            @Override
            public int getCode() {
                return BaseParams.this.typeId();
            }

            @NonNull
            @Override
            public String getName() {
                return BaseParams.this.eventName();
            }
        };
    }
}
