package app.powersaving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.powersaving.profile.ui.PowerSavingSettings;
import start.Start;

/** A power-saving mode, once the user lets the app modify system settings, sets the screen and switches the device. */
@RunWith(RobolectricTestRunner.class)
public class PowerSavingPresetTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.agreeAsTheSplashDoes(app);
    }

    @Test
    public void theSavingModeDimsTheScreenAndSwitchesTheDeviceOff() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, app.getApplicationInfo().uid,
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        ContentResolver settings = app.getContentResolver();
        Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        Settings.System.putInt(settings, Settings.System.HAPTIC_FEEDBACK_ENABLED, 1);
        Settings.System.putInt(settings, Settings.System.ACCELEROMETER_ROTATION, 1);
        BluetoothAdapter bluetooth = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bluetooth).setEnabled(true);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int ringMax = audio.getStreamMaxVolume(AudioManager.STREAM_RING);
        audio.setStreamVolume(AudioManager.STREAM_RING, ringMax, 0);

        // the default mode is the current one, so the switch is a change of mode: the controller hands it to the
        // main module's app.feature.api.SdkInitializer, registered at the app's start
        PowerSavingSettings.setCurrentPreset(1);

        PowerSavingSettings.controller.getSavingPreset().applyToDisplay();

        assertEquals(3, PowerSavingSettings.controller.getPresetId());
        assertEquals(30 * 255 / 100, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertEquals(15000, Settings.System.getInt(settings, Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertEquals(ringMax * 30 / 100, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertFalse(bluetooth.isEnabled());
        assertEquals(0, Settings.System.getInt(settings, Settings.System.HAPTIC_FEEDBACK_ENABLED, -1));
        assertEquals(0, Settings.System.getInt(settings, Settings.System.ACCELEROMETER_ROTATION, -1));
        // the app targets API 29+, so on this API 35 device it may not switch Wi-Fi and leaves it on
        assertTrue(wifi.isWifiEnabled());
    }
}
