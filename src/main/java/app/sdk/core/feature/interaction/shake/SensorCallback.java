package app.sdk.core.feature.interaction.shake;

/** Readings of {@link ShakeDetector}: the field strength, below or above the alert threshold. */
public interface SensorCallback {

    void onBelowThreshold(double value);

    void onAboveThreshold(double value);

    /** The device has no magnetic field sensor. */
    void onUnavailable();
}
