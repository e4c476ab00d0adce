package is.net;

import android.content.Context;
import android.content.res.Configuration;

/** The kind of device the scan server is told about: 1 a tablet (a large screen or more), 0 a phone. */
public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public int getDeviceType(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 1 : 0;
    }
}
