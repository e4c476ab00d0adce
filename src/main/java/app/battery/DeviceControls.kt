/*
 * Applies device-wide switches through Android system services: screen-off timeout, Bluetooth,
 * haptic feedback, auto-rotation, ring volume, screen brightness and Wi-Fi, plus a read of the
 * current brightness. Every method reaches the platform through PowerHub.api.context and reports
 * the outcome as a Boolean. The Settings.System writes first check, on API 23 and later, that the
 * app may write system settings. One shared instance is exposed as the companion's api field.
 */
package app.battery

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.power.PowerHub

class DeviceControls : SettingsControl {
    /**
     * Writes value unchanged as the screen-off timeout; returns false without writing when
     * write-settings access is missing, otherwise the result of putInt.
     */
    override fun isSet(value: Int): Boolean {
        val context = PowerHub.api.context
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(context)) {
            return false
        }
        return Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, value)
    }

    @SuppressLint("MissingPermission")
    override fun setFlag(enabled: Boolean): Boolean {
        return try {
            val context = PowerHub.api.context
            // Below API 31 BLUETOOTH_ADMIN must be granted, from 31 on BLUETOOTH_CONNECT; 0 is
            // PackageManager.PERMISSION_GRANTED. True is returned even when the adapter is null,
            // so it only means the request was allowed.
            if ((Build.VERSION.SDK_INT >= 31 || ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_ADMIN") == 0) && (Build.VERSION.SDK_INT < 31 || ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0)) {
                val bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                if (enabled) {
                    bluetoothAdapter?.enable()
                } else {
                    bluetoothAdapter?.disable()
                }
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun setActive(enabled: Boolean): Boolean {
        val context = PowerHub.api.context
        return if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context)) {
            Settings.System.putInt(context.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, if (enabled) 1 else 0)
        } else {
            false
        }
    }

    override fun setPlugged(enabled: Boolean): Boolean {
        val context = PowerHub.api.context
        return if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context)) {
            Settings.System.putInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, if (enabled) 1 else 0)
        } else {
            false
        }
    }

    override fun clearFlag(value: Int): Boolean {
        return try {
            val audioManager = PowerHub.api.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.mode = AudioManager.MODE_NORMAL
            // value is a percentage of the ring stream's maximum, with integer division: a maximum
            // of 7 and a value of 50 give 3.
            audioManager.setStreamVolume(AudioManager.STREAM_RING, audioManager.getStreamMaxVolume(AudioManager.STREAM_RING) * value / 100, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun setRange(raw: Int, value: Int): Boolean {
        val context = PowerHub.api.context
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(context)) {
            return false
        }
        // A non-negative value is a percentage scaled to 0..255 (40 gives 102); a negative value
        // passes raw through unchanged. Manual mode is written first and its result ignored, so
        // only the brightness write decides the return value.
        val brightness = if (value >= 0) value * 255 / 100 else raw
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        return Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
    }

    /**
     * Falls back to 0 when the brightness setting cannot be read.
     */
    override val level: Int
        get() = Settings.System.getInt(PowerHub.api.context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0)

    override fun setWifiEnabled(enabled: Boolean): Boolean {
        val context = PowerHub.api.context
        // When both the app's target SDK and the device are at 29 or above, the toggle is skipped
        // and false returned; otherwise true is returned whatever the setter did.
        if (context.applicationContext.applicationInfo.targetSdkVersion >= 29 && Build.VERSION.SDK_INT >= 29) {
            return false
        }
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = enabled
        return true
    }

    companion object {
        /** The switches the power-saving modes set. */
        @JvmField
        val api: SettingsControl = DeviceControls()
    }
}
