package app.core.ui.list.util;

import android.content.Context;
import android.content.res.Configuration;
import android.location.LocationManager;

import ad.loader.impl.StringDecoder;

public class DeviceUtils {

    /**
     * 检查设备是否开启了定位服务
     * @param context 上下文对象
     * @return true表示任一定位提供者已开启，false表示均未开启
     */
    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean firstProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean secondProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return firstProviderEnabled || secondProviderEnabled;
    }

    /**
     * 检查设备是否开启了深色模式
     * @param context 上下文对象
     * @return true表示开启了深色模式，false表示未开启
     */
    public static boolean isDarkMode(Context context) {
        // 获取设备当前的UI模式
        int darkModeFlag = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // 检查是否是深色模式
        return darkModeFlag == Configuration.UI_MODE_NIGHT_YES;
    }
}
