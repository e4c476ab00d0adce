package app.device.info;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import sdk.ipc.prefs.StoreInfo;
import sdk.core.AppContextHolder;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    static {
        // The decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getLocaleName() {
        Locale locale = sdk.client.core.net.DeviceInfo.instance.getLocale();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        return !TextUtils.isEmpty(country) ? language + "_" + country : language;
    }

    public static void fillDeviceInfo(JSONObject object) throws JSONException {
        Context context = AppContextHolder.getApplication();
        String packageName = context.getPackageName();
        object.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StoreInfo.getStoreName(context) != null ? StoreInfo.getStoreName(context) : "");
        object.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), app.cache.registry.DeviceInfo.INSTANCE.getSerial());
        object.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StoreInfo.getStoreTag(context) != null ? StoreInfo.getStoreTag(context) : "");
        object.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), app.cache.registry.DeviceInfo.INSTANCE.getVersionCode());
        object.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), app.cache.registry.DeviceInfo.INSTANCE.getOsVersion());
        object.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), Build.MODEL);
        object.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                getLocaleName() != null ? getLocaleName() : "");
        object.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), packageName);
        object.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), TimeZone.getDefault().getRawOffset());
        object.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), AppContextHolder.getDeviceModel());
    }
}
