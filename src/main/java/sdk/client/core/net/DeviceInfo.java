/*
 * Fills a caller's JSON object with app and device values under decoded keys, then logs the
 * result. The values are the app key, version name, channel id, version code, SDK level, model,
 * language tag, package name, raw timezone offset and device id. The single instance holds no
 * state, so each call reads every value afresh.
 */
package sdk.client.core.net;

import android.os.Build;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.AppContextHolder;

import app.core.AppConfigHolder;
import app.core.main.config.DeviceState;
import app.analytics.events.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public static final DeviceInfo instance = new DeviceInfo();

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final Locale getLocale() {
        // API 24 and up reads the DISPLAY-category locale, which can differ from the default
        // locale; older levels offer only Locale.getDefault().
        if (Build.VERSION.SDK_INT >= 24) {
            return Locale.getDefault(Locale.Category.DISPLAY);
        }
        return Locale.getDefault();
    }

    public final String getLanguageTag() {
        Locale locale = getLocale();
        Intrinsics.checkNotNull(locale);
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // With a country, language and country are joined by an underscore: "en" and "US" give
        // "en_US". With an empty country the result is just "en".
        if (!TextUtils.isEmpty(country)) {
            return language + "_" + country;
        }
        return language;
    }

    public final void populateJson(JSONObject json) throws JSONException {
        String packageName = AppContextHolder.getContext().getPackageName();
        // A null app key or channel id is written as an empty string, because JSONObject.put with
        // a null value removes the key instead of storing it.
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder.getAppKey() != null ? AppContextHolder.getAppKey() : "");
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfigHolder.Companion.getConfig().getVersionName());
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder.getChannelId() != null ? AppContextHolder.getChannelId() : "");
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContextHolder.getVersionCode());
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getLanguageTag());
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        // getRawOffset is in milliseconds and ignores daylight saving: a UTC+8 zone gives
        // 28800000.
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeZone.getDefault().getRawOffset());
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceState.INSTANCE.getDeviceId());
        // Runs only after every put succeeds; a JSONException from any put propagates to the
        // caller and skips the log.
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + json, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
