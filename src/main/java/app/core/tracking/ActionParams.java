package app.core.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.events.DefaultMarker;

/** Event of a user action: its name, where it started (source) and what it aimed at (target). */
public class ActionParams extends DefaultMarker {

    @Nullable
    public String eventName;
    @Nullable
    public String source;
    @Nullable
    public String target;

    @Override
    public int getCode() {
        return 0;
    }

    @NonNull
    @Override
    public String eventName() {
        return eventName != null ? eventName : "";
    }

    public ActionParams setEventName(@Nullable String eventName) {
        this.eventName = eventName;
        return this;
    }

    public ActionParams setSource(@Nullable String source) {
        this.source = source;
        return this;
    }

    public ActionParams setTarget(@Nullable String target) {
        this.target = target;
        return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (source != null && !source.isEmpty()) {
            bundle.putString("source", source);
        }
        if (target != null && !target.isEmpty()) {
            bundle.putString("target", target);
        }
        return bundle;
    }
}
