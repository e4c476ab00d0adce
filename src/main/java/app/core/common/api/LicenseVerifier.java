package app.core.common.api;

/**
 * Receives the outcome of the battery saver's permission request
 * ({@link app.feature.api.ActivityLauncher#requestPermission}): true once it is granted.
 */
public interface LicenseVerifier {
    void onApprove(boolean result);
}
