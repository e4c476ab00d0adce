package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class DefaultMarker {

    @NonNull
    public abstract String eventName();

    @NonNull
    public abstract Bundle toBundle();

    public abstract int getCode();

    // Snapshots the parameters now and reports code and name from this marker.
    public final Reportable wrap() {
        Bundle bundle = toBundle();
        return new BaseReport(bundle) {
            @Override
            public int getCode() {
                return DefaultMarker.this.getCode();
            }

            @Override
            @NonNull
            public String getName() {
                return DefaultMarker.this.eventName();
            }
        };
    }
}
