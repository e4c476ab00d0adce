package sdk.common.core.config;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The analytics SDK's hooks that the app sets: where events of the SDK's own modules are sent
 * ({@link EventListener}), who supplies the experiment id that every event carries
 * ({@link IdSupplier}), and the callbacks that add values to the collected bundle
 * ({@link Callback2}).
 */
public final class ConfigManager {
    private static volatile EventListener eventListener;
    private static volatile IdSupplier idSupplier;
    private static final List<Callback2> listeners = new CopyOnWriteArrayList<>();

    private ConfigManager() {
    }

    public interface EventListener {
        void onEvent(String namespace, int eventId, Bundle extras);
    }

    public interface IdSupplier {
        String getId();
    }

    public interface Callback2 {
        void onResult(Bundle config, Context context);
    }

    public static void setConfig(EventListener listener) {
        eventListener = listener;
    }

    public static EventListener getConfig() {
        return eventListener;
    }

    public static void setIdSupplier(IdSupplier supplier) {
        idSupplier = supplier;
    }

    public static IdSupplier getIdSupplier() {
        return idSupplier;
    }

    public static void addListener(Callback2 callback) {
        if (callback != null) {
            listeners.add(callback);
        }
    }

    public static List<Callback2> getListeners() {
        return listeners;
    }
}
