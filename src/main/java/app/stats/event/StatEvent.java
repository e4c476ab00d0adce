package app.stats.event;

import android.annotation.SuppressLint;
import android.os.Bundle;

import sdk.core.AppContextHolder;
import app.cache.store.TaskDispatcher;

@SuppressLint("LongLogTag")
public class StatEvent {
    public int eventType;
    public String eventName;

    public boolean persistent;
    public boolean urgent;

    public StatEvent(String eventName, int eventType, boolean persistent, boolean urgent) {
        this.eventName = eventName;
        this.eventType = eventType;
        this.persistent = persistent;
        this.urgent = urgent;
    }

    public final void send(int index, Bundle extras, int priority, String category, String action) {
        if (AppContextHolder.getContext() != null) {
            Bundle extrasCopy = extras != null ? (Bundle) extras.clone() : null;
            long timestamp = System.currentTimeMillis();
            TaskDispatcher.enqueueRequest(eventName, index, priority, category, action, extrasCopy, timestamp,
            persistent, urgent, eventType);
        }
    }
}
