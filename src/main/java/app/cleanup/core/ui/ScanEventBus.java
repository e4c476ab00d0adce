package app.cleanup.core.ui;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Told when the cleanup detail screen ticks or unticks a whole group (checked, group name, group key),
 * so the result list that opened it can follow.
 */
public abstract class ScanEventBus {

    public static final Companion Companion = new Companion();

    public abstract void onEvent(boolean checked, String name, int key);

    public static final class Companion {
        private final CopyOnWriteArrayList<ScanEventBus> listeners = new CopyOnWriteArrayList<>();

        public final void register(Context context, ScanEventBus listener) {
            listeners.addIfAbsent(listener);
        }

        public final void unregister(Context context, ScanEventBus listener) {
            listeners.remove(listener);
        }

        public final void post(boolean checked, String name, int key) {
            for (ScanEventBus listener : listeners) {
                listener.onEvent(checked, name, key);
            }
        }
    }
}
