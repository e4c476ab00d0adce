/*
 * Returns the device ID from DeviceState; the context argument is unused.
 */
package app.util;

import android.content.Context;

import app.core.main.config.DeviceState;

public class AppInfo {
    public static synchronized String getDeviceId(Context context) {
        return DeviceState.INSTANCE.getDeviceId();
    }
}
