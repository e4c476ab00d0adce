package common.power;

/**
 * Told by {@link PowerModeManager} when the system battery saver (power save mode) is switched on
 * or off.
 */
public interface PowerModeListener {
    default void onPowerModeChanged(boolean powerSaveOn) {
    }
}
