/*
 * Keeps a copy-on-write list of listeners and one broadcast receiver on the application context.
 * The receiver is registered when the first listener is added and unregistered when the list
 * becomes empty. On each power-save broadcast, it reads the current mode from PowerManager and
 * passes it to each listener in turn.
 */
package common.power;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.concurrent.CopyOnWriteArrayList;

import sdk.core.AppContextHolder;

/**
 * Watches the system power save mode (PowerManager.ACTION_POWER_SAVE_MODE_CHANGED) while at least
 * one {@link PowerModeListener} is added, and tells the listeners the new state.
 */
public final class PowerModeManager {
    public static final Api api = new Api();

    private PowerModeManager() {
    }

    public static final class Api {
        private final CopyOnWriteArrayList<PowerModeListener> listeners = new CopyOnWriteArrayList<>();
        private BroadcastReceiver receiver;

        Api() {
        }

        public boolean isPowerSaveMode() {
            PowerManager pm = (PowerManager) AppContextHolder.getContext().getSystemService(Context.POWER_SERVICE);
            // With no PowerManager service, power save counts as off.
            return pm != null && pm.isPowerSaveMode();
        }

        public synchronized void addListener(PowerModeListener listener) {
            // Null and already added listeners are ignored, so a listener is called once per
            // change however often it is added.
            if (listener == null || listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
            if (receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Queried once when the broadcast arrives, and the same value goes to
                        // every listener.
                        boolean on = isPowerSaveMode();
                        for (PowerModeListener l : listeners) {
                            l.onPowerModeChanged(on);
                        }
                    }
                };
                AppContextHolder.getContext().registerReceiver(receiver, new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
            }
        }

        public synchronized void removeListener(PowerModeListener listener) {
            listeners.remove(listener);
            if (listeners.isEmpty() && receiver != null) {
                try {
                    AppContextHolder.getContext().unregisterReceiver(receiver);
                } catch (IllegalArgumentException ignored) {
                }
                receiver = null;
            }
        }
    }
}
