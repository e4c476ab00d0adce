package app.sdk.core.feature.interaction.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reads the magnetic field sensor for the camera detection: each reading (the field strength in
 * microtesla, rounded) goes to the {@link SensorCallback} that asked for the detector, as below or
 * above {@link #THRESHOLD}. Electronics such as a hidden camera raise the field near them.
 * Each screen ({@code getInstance(screen)}) starts and stops its own readings.
 */
public final class ShakeDetector {

    /** Strength, in microtesla, above which a reading is an alert (the earth's field is 25-65). */
    public static final double THRESHOLD = 80.0;

    private static final Map<SensorCallback, SensorEventListener> running = new WeakHashMap<>();

    private final SensorManager sensorManager;
    private final SensorCallback callback;

    private ShakeDetector(Context context, SensorCallback callback) {
        this.sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        this.callback = callback;
    }

    /** The detector of {@code context}, which gets the readings when it is a {@link SensorCallback}. */
    public static ShakeDetector getInstance(Context context) {
        return new ShakeDetector(context, context instanceof SensorCallback ? (SensorCallback) context : null);
    }

    public void start() {
        if (callback == null || running.containsKey(callback)) {
            return;
        }
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (sensor == null) {
            callback.onUnavailable();
            return;
        }
        SensorCallback target = callback;
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                double value = Math.round(Math.sqrt(x * x + y * y + z * z));
                if (value > THRESHOLD) {
                    target.onAboveThreshold(value);
                } else {
                    target.onBelowThreshold(value);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        if (sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)) {
            running.put(callback, listener);
        }
    }

    public void stop() {
        SensorEventListener listener = callback == null ? null : running.remove(callback);
        if (listener != null) {
            sensorManager.unregisterListener(listener);
        }
    }
}
