/*
 * Carries out DeviceControls by writing system state: Wi-Fi, screen brightness and its mode, ring
 * volume, auto-rotation, haptic feedback, screen-off timeout and Bluetooth. Each method takes the
 * context from PowerHub.api and returns whether the change was made or accepted. Settings.System
 * writes first check canWrite on API 23+ and return false without it. The volume and Bluetooth
 * methods turn any exception into false.
 */
package app.battery

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.power.PowerHub

class DeviceControlsImpl : DeviceControls {
    override fun setWifi(enable: Boolean): Boolean {
        val context = PowerHub.api.context
        val target = context.applicationContext.applicationInfo.targetSdkVersion
        // On API 29+, apps targeting 29 or higher cannot toggle Wi-Fi through WifiManager, so the
        // method returns false without trying.
        if (target >= 29 && android.os.Build.VERSION.SDK_INT >= 29) {
            return false
        }
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.isWifiEnabled = enable
        return true
    }

    override fun setRange(index: Int, value: Int): Boolean {
        val context = PowerHub.api.context
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (!Settings.System.canWrite(context)) {
                return false
            }
        }
        // a non-negative percentage wins over the raw brightness value
        val level = if (value >= 0) value * 255 / 100 else index
        // Switching to manual mode makes the written level take effect under adaptive brightness.
        // The result of this write is ignored. For example, 50 percent gives 50 × 255 / 100 = 127.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        return Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, level)
    }

    override fun clearFlag(value: Int): Boolean {
        try {
            val context = PowerHub.api.context
            val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            am.mode = AudioManager.MODE_NORMAL
            val stream = AudioManager.STREAM_RING
            val max = am.getStreamMaxVolume(stream)
            // The value is a percentage of the ring stream's maximum: 40 of 15 gives 6, with
            // integer division. Flag 0 shows no volume UI.
            am.setStreamVolume(stream, max * value / 100, 0)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    override fun setPlugged(enable: Boolean): Boolean {
        val context = PowerHub.api.context
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (!Settings.System.canWrite(context)) {
                return false
            }
        }
        // Writes the accelerometer-rotation setting as 1 or 0.
        return Settings.System.putInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, if (enable) 1 else 0)
    }

    override fun setActive(enable: Boolean): Boolean {
        val context = PowerHub.api.context
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (!Settings.System.canWrite(context)) {
                return false
            }
        }
        // Writes the haptic-feedback setting as 1 or 0.
        return Settings.System.putInt(context.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, if (enable) 1 else 0)
    }

    override fun getLevel(): Int {
        val context = PowerHub.api.context
        // Returns the raw brightness, or 0 when the setting is absent.
        return Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0)
    }

    override fun isSet(enable: Int): Boolean {
        val context = PowerHub.api.context
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (!Settings.System.canWrite(context)) {
                return false
            }
        }
        // The argument is written unchanged as the screen-off timeout, which the setting takes in
        // milliseconds.
        return Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, enable)
    }

    @SuppressLint("MissingPermission")
    override fun setFlag(enable: Boolean): Boolean {
        try {
            val context = PowerHub.api.context
            // The permission checked depends on the platform: BLUETOOTH_ADMIN before API 31 and
            // BLUETOOTH_CONNECT from 31 on.
            val hasBluetoothPermission = if (android.os.Build.VERSION.SDK_INT < 31) {
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
            }
            if (!hasBluetoothPermission) {
                return false
            }

            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            // The results of enable and disable are not checked, and a null adapter skips the
            // call, so true only means no permission denial or exception occurred.
            if (enable) {
                bluetoothAdapter?.enable()
            } else {
                bluetoothAdapter?.disable()
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
