package app.power;

import android.provider.Settings;

/** A system settings screen that the power saving pages open, with its settings action. */
public enum ScreenTarget {
    VOICE_ASSISTANT(Settings.ACTION_VOICE_INPUT_SETTINGS),
    NFC(Settings.ACTION_NFC_SETTINGS),
    LOCATION_SERVER(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
    REFRESH_RATE(Settings.ACTION_DISPLAY_SETTINGS),
    SOUNDS(Settings.ACTION_SOUND_SETTINGS),
    DARK_MODE(Settings.ACTION_DISPLAY_SETTINGS);

    public final String action;

    ScreenTarget(String action) {
        this.action = action;
    }
}
