package app.core.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.events.DefaultMarker;

/** Event of a notice shown to the user: its name, source, code and message. */
public class NoticeParams extends DefaultMarker {

    @Nullable
    public String eventName;
    @Nullable
    public String source;
    @Nullable
    public String code;
    @Nullable
    public String message;

    @Override
    public int getCode() {
        return 0;
    }

    @NonNull
    @Override
    public String eventName() {
        return eventName != null ? eventName : "";
    }

    public NoticeParams setEventName(@Nullable String eventName) {
        this.eventName = eventName;
        return this;
    }

    public NoticeParams setSource(@Nullable String source) {
        this.source = source;
        return this;
    }

    public NoticeParams setCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    public NoticeParams setMessage(@Nullable String message) {
        this.message = message;
        return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (source != null && !source.isEmpty()) {
            bundle.putString("source", source);
        }
        if (code != null && !code.isEmpty()) {
            bundle.putString("code", code);
        }
        if (message != null && !message.isEmpty()) {
            bundle.putString("message", message);
        }
        return bundle;
    }
}
