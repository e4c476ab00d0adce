package app.battery.fragment;

import app.core.common.api.TrialController;
import lib.prefs.core.store.PreferenceStore;

/**
 * The battery page's free-trial offer: run() records that the user took it, and it counts as
 * activated only once the permission step that follows has succeeded.
 */
public final class TrialControllerImpl implements TrialController {
    public static final TrialControllerImpl INSTANCE = new TrialControllerImpl();

    private static final String KEY_STARTED = "battery_trial_started";
    private static final String KEY_ACTIVATED = "battery_trial_activated";

    @Override
    public void run() {
        PreferenceStore.getInstance().putLong(KEY_STARTED, System.currentTimeMillis());
    }

    @Override
    public boolean isActivated() {
        return PreferenceStore.getInstance().getBoolean(KEY_ACTIVATED, false);
    }

    @Override
    public void onSuccess() {
        PreferenceStore.getInstance().putBoolean(KEY_ACTIVATED, true);
    }

    @Override
    public void onFailure() {
        PreferenceStore.getInstance().putLong(KEY_STARTED, 0L);
        PreferenceStore.getInstance().putBoolean(KEY_ACTIVATED, false);
    }
}
