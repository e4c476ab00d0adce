package app.util;

import android.content.Context;

import device.identity.DeviceIdProvider;

public class AppInfo {
    public static synchronized String getDeviceId(Context context) {
        return DeviceIdProvider.getDeviceId(context);
    }
}
