package com.power;

import android.content.Intent;
import android.provider.Settings;

import app.power.ScreenTarget;
import sdk.core.AppContextHolder;

/** Builds the intents that open the system settings screens named by {@link ScreenTarget}. */
public final class PowerHelper {
    public static final Api api = new Api();

    private PowerHelper() {
    }

    public static final class Api {
        Api() {
        }

        /** The settings screen of the target, or the main settings page when the device has none. */
        public Intent buildSettingsIntent(ScreenTarget target) {
            Intent intent = new Intent(target.action);
            if (intent.resolveActivity(AppContextHolder.getContext().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
            return intent;
        }
    }
}
