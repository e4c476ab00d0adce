package app.settings;

import ad.loader.impl.StringDecoder;

import probe.monitor.core.GlProbeLifecycle;
import engine.runtime.launch.ProcessLauncher;

import android.app.Application;

import androidx.annotation.MainThread;

import java.util.concurrent.atomic.AtomicBoolean;

public class SettingsInitializer {

    static { StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static boolean ready = false;

    public static boolean isInitialized() {
        return initialized.get();
    }

    public static boolean isReady() {
        return ready;
    }

    /**
     * Runs the startup sequence only on the first call; later calls return immediately.
     */
    @MainThread
    public static void start(Application app, Class<? extends SettingsReader> launcherClass) {
        if (initialized.getAndSet(true)) {
            return;
        }
        GlProbeLifecycle.prepare(app);
        ProcessLauncher.requestLaunch(app, launcherClass);
    }
}
