package app.stats.event.types;

import android.os.Bundle;

import ad.loader.impl.StringDecoder;

import app.stats.sdk.model.Kind;
import app.cache.store.CooldownRegistry;

public final class TimedStatEvent extends BaseStatEvent {
    public int priority = 0;
    public long durationMillis = -1;

    public TimedStatEvent(String eventName, int eventType, boolean persistent, boolean urgent) {
        super(eventName, eventType, persistent, urgent);
    }

    public TimedStatEvent startTimer(String name) {
        durationMillis = CooldownRegistry.elapsedSince(name);
        return this;
    }

    public TimedStatEvent stopTimer(String name) {
        CooldownRegistry.markTime(name);
        return this;
    }

    public TimedStatEvent setSecondaryType() {
        if (eventType == Kind.BASIC.ordinal()) {
            eventType = Kind.SECONDARY.ordinal();
        }
        return this;
    }

    public Bundle attachDuration(Bundle extras) {
        Bundle data = extras == null ? new Bundle() : extras;
        if (durationMillis >= 0) {
            data.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), durationMillis);
        }
        return data;
    }

    // The forms the callers use for startTimer(String) and sendTimed(int, Bundle).
    public TimedStatEvent setActivityToken(String name) {
        return startTimer(name);
    }

    public TimedStatEvent sendEvent(int code, Bundle extras) {
        return sendTimed(code, extras);
    }

    public TimedStatEvent sendWithExtras(int code, Bundle extras) {
        return sendTimed(code, extras);
    }

    public TimedStatEvent sendTimed(int code, Bundle extras) {
        Bundle bundle = attachDuration(extras);
        send(code, bundle, priority, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }
}
