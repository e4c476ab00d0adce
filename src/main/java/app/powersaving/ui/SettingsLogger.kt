/*
 * Saves six device settings (refresh rate, volume, brightness, data saver, Bluetooth and Wi-Fi)
 * through RemotePrefs on a background coroutine. When DebugFlags is enabled, it logs before and
 * after the writes. The shared exceptionHandler logs any failure that escapes the coroutine.
 */
package app.powersaving.ui

import ad.loader.impl.StringDecoder
import android.util.Log
import sdk.core.AppContextHolder
import sdk.ipc.prefs.RemotePrefs
import app.battery.module.DebugFlags
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SettingsLogger {

    @JvmField
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (DebugFlags.INSTANCE.enabled) Log.e(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + throwable
        )
    }

    /**
     * Returns to the caller at once, before any value is written. Nothing here checks the ranges
     * of the integer arguments.
     */
    fun saveSettings(
        refreshRate: Int,
        volume: Int,
        brightness: Int,
        dataSaver: Boolean,
        bluetooth: Boolean,
        wifi: Boolean
    ) {
        // A fresh MainScope is created on each call and not kept, so nothing can cancel this save.
        MainScope().launch(exceptionHandler) {
            // Moves the log building and the six writes off the main thread onto the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                // The message puts a decoded label before each of the six values, in parameter
                // order, and ends with a space.
                if (DebugFlags.INSTANCE.enabled) Log.i(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), buildString {
                        append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        append(refreshRate)
                        append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        append(volume)
                        append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        append(brightness)
                        append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        append(dataSaver)
                        append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        append(bluetooth)
                        append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        append(wifi)
                        append(" ")
                    }
                )

                // The writes run one after another, each taking the context and two decoded
                // strings. If one throws, the later writes are skipped and exceptionHandler
                // receives the error.
                RemotePrefs.putInt(
                    AppContextHolder.getContext(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    refreshRate
                )
                RemotePrefs.putInt(
                    AppContextHolder.getContext(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    volume
                )
                RemotePrefs.putInt(
                    AppContextHolder.getContext(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    brightness
                )
                RemotePrefs.putBoolean(
                    AppContextHolder.getContext(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    dataSaver
                )
                RemotePrefs.putBoolean(
                    AppContextHolder.getContext(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    bluetooth
                )
                RemotePrefs.putBoolean(
                    AppContextHolder.getContext(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    wifi
                )

                // Logged only if all six writes returned without throwing.
                if (DebugFlags.INSTANCE.enabled) Log.i(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}
