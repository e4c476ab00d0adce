package app.feature.core.camera.report;

import android.content.Context;

/**
 * Hands a device report (its value, bundle value, extra and code) to the listener the app set at
 * start-up ({@code PluginModule}, which opens the report's screen).
 */
public final class DeviceReporter {

    private static final DeviceReporter instance = new DeviceReporter();

    private volatile Listener listener;

    public static DeviceReporter getInstance() {
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    public void report(Context context, String value, String bundleValue, String extraValue, int code) {
        Listener current = listener;
        if (current != null) {
            current.onReport(context, value, bundleValue, extraValue, code);
        }
    }

    public interface Listener {
        void onReport(Context context, String value, String bundleValue, String extraValue, int code);
    }
}
