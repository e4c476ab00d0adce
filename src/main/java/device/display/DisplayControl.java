package device.display;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import sdk.core.AppContextHolder;

/**
 * Applies the power saving profile to the device through Settings.System (needs the "modify
 * system settings" grant, Settings.System.canWrite) and AudioManager: screen brightness and its
 * automatic mode, screen-off timeout, media volume, haptic feedback, touch sounds and automatic
 * account sync. Calls made without the grant change nothing.
 */
public final class DisplayControl {
    public static final Api api = new Api();

    private DisplayControl() {
    }

    public static final class Api {
        Api() {
        }

        private static Context context() {
            return AppContextHolder.getContext();
        }

        private static boolean putSystemInt(String name, int value) {
            Context context = context();
            if (!Settings.System.canWrite(context)) {
                return false;
            }
            try {
                return Settings.System.putInt(context.getContentResolver(), name, value);
            } catch (RuntimeException e) {
                return false;
            }
        }

        /** Screen brightness: {@code raw} on the 0..255 scale ({@code percent} is the same in percent). */
        public void setBrightnessValues(int raw, int percent) {
            if (raw < 0 || percent < 0) {
                return;
            }
            putSystemInt(Settings.System.SCREEN_BRIGHTNESS, Math.min(255, raw));
        }

        /** Screen-off timeout in milliseconds. */
        public void setSharpnessLevel(int timeoutMillis) {
            if (timeoutMillis > 0) {
                putSystemInt(Settings.System.SCREEN_OFF_TIMEOUT, timeoutMillis);
            }
        }

        /** Media volume in percent of its maximum; a negative value leaves it. Returns whether it was set. */
        public boolean hasFeature(int volumePercent) {
            if (volumePercent < 0) {
                return false;
            }
            AudioManager am = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
            if (am == null) {
                return false;
            }
            try {
                int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                am.setStreamVolume(AudioManager.STREAM_MUSIC, Math.min(100, volumePercent) * max / 100, 0);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }

        /** Automatic brightness on or off. */
        public void setServiceFlagLi(boolean automatic) {
            putSystemInt(Settings.System.SCREEN_BRIGHTNESS_MODE, automatic
                    ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                    : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        }

        /** Haptic feedback (vibration on touch) on or off. */
        public void setEnabledFlag(boolean enabled) {
            putSystemInt(Settings.System.HAPTIC_FEEDBACK_ENABLED, enabled ? 1 : 0);
        }

        /** Touch sounds on or off. */
        public void setContrastFlag(boolean enabled) {
            putSystemInt(Settings.System.SOUND_EFFECTS_ENABLED, enabled ? 1 : 0);
        }

        /** Automatic account sync on or off. */
        public void setGammaFlag(boolean enabled) {
            try {
                ContentResolver.setMasterSyncAutomatically(enabled);
            } catch (SecurityException e) {
                // needs WRITE_SYNC_SETTINGS
            }
        }
    }
}
