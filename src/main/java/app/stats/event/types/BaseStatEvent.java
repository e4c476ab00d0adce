package app.stats.event.types;

import android.annotation.SuppressLint;

import app.stats.event.StatEvent;

@SuppressLint("LongLogTag")
public abstract class BaseStatEvent extends StatEvent {
    public BaseStatEvent(String eventName, int eventType, boolean persistent, boolean urgent) {
        super(eventName, eventType, persistent, urgent);
    }

}
