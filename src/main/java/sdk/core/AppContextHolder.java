package sdk.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import app.info2.TrackerFactory;

/**
 * App-wide holder of the Application context. {@link #init(Application)} is called once at start,
 * from the Application's attachBaseContext; everything else reads the context from here.
 */
public final class AppContextHolder {
    private static volatile Application application;
    private static volatile long startupTime;

    private AppContextHolder() {
    }

    /** Stores the Application and the time the app started. */
    public static void init(Application app) {
        application = app;
        startupTime = System.currentTimeMillis();
    }

    /** The Application context; null before {@link #init(Application)}. */
    public static Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    /** Wall-clock time (ms) at which {@link #init(Application)} ran; 0 before. */
    public static long getStartupTime() {
        return startupTime;
    }

    /** Whether the context has been set. */
    public static boolean isReady() {
        return application != null;
    }

    /** The app's own version code, or 0 when it can't be read. */
    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        if (info == null) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
    }

    /** The app's own version name, or "" when it can't be read. */
    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /** The device's model name. */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** The Android release the device runs, e.g. "14". */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    private static PackageInfo packageInfo() {
        Application app = application;
        if (app == null) {
            return null;
        }
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static final Map<String, Properties> assetProperties = new ConcurrentHashMap<>();

    /**
     * The value of {@code key} in the properties file {@code scope} among the app's assets, or
     * {@code fallback} when the file or the key is missing. Each file is read once.
     */
    public static String getAssetProperty(String scope, String key, String fallback) {
        Application app = application;
        if (app == null || scope == null || key == null) {
            return fallback;
        }
        Properties properties = assetProperties.get(scope);
        if (properties == null) {
            properties = new Properties();
            try (InputStream in = app.getAssets().open(scope)) {
                properties.load(in);
            } catch (IOException | RuntimeException e) {
                // no such file: every key answers its fallback
            }
            assetProperties.put(scope, properties);
        }
        return properties.getProperty(key, fallback);
    }

    /** Sends a stats event (its code and payload) to the analytics back end under {@code tag}. */
    public static void reportEvent(String tag, int code, Bundle payload) {
        TrackerFactory.createBuilder(tag).sendWithExtras(code, payload);
    }

    private static volatile int productId;
    private static volatile String appKey;
    private static volatile boolean loggingEnabled;
    private static volatile String channelId;
    private static volatile int titleResId;
    private static volatile int iconResId;

    /**
     * Stores the values the gate module hands over at attachBaseContext: the product id, the app
     * key, whether SDK logging is on, the channel id and the app's title and icon resources.
     */
    public static void configure(Application app, int product, String key, boolean logging, String channel,
            int titleRes, int iconRes) {
        if (application == null) {
            init(app);
        }
        productId = product;
        appKey = key;
        loggingEnabled = logging;
        channelId = channel;
        titleResId = titleRes;
        iconResId = iconRes;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static String getChannelId3() {
        return channelId;
    }

    public static String getChannel() {
        return channelId;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /** Whether the user-tag SDK reads the user's id soon after it is registered: configure is given no such setting, so off. */
    public static boolean isUserIdPrefetchEnabled() {
        return false;
    }

    private static volatile boolean extraEnabled;
    private static final String sessionId = java.util.UUID.randomUUID().toString();

    /**
     * Whether the analytics adds the extra account fields (the user id, the session count) to its
     * reports; off unless {@link #setExtraEnabled(boolean)} turns it on.
     */
    public static boolean isExtraEnabled() {
        return extraEnabled;
    }

    public static void setExtraEnabled(boolean enabled) {
        extraEnabled = enabled;
    }

    public static boolean isTrackingEnabled() {
        return extraEnabled;
    }

    /** The id of this process's analytics session. */
    public static String getSessionId() {
        return sessionId;
    }

    /** The analytics SDK's version: it is built into the app, so the app's version name. */
    public static String getSdkVersion() {
        return getVersionName();
    }

    /** The product part of the analytics SDK's device token: the configured product id. */
    public static String getTokenSuffix() {
        return String.valueOf(productId);
    }

    /** The app's title (its configured title resource), or "" before configure. */
    public static String getTitle() {
        Application app = application;
        return app != null && titleResId != 0 ? app.getString(titleResId) : "";
    }

    /** The product id the gate module configured (0 before configure). */
    public static int getProductId() {
        return productId;
    }

    /** The app's subtitle line: its version name. */
    public static String getSubtitle() {
        return getVersionName();
    }

    /** The channel's name: the configured channel. */
    public static String getChannelName() {
        return channelId;
    }

    /** Extra SDK config entries: configure is given none. */
    public static Map<String, String> getExtraConfig() {
        return java.util.Collections.emptyMap();
    }

    /** The app and device values every request of the SDK's HTTP client carries as headers. */
    public static final class DeviceInfoBuilder {
        private DeviceInfoBuilder() {
        }

        public static Map<String, String> buildDeviceMap(Context context) {
            Map<String, String> map = new java.util.LinkedHashMap<>();
            putIfSet(map, "appKey", getAppKey());
            putIfSet(map, "channel", getChannel());
            putIfSet(map, "versionName", getVersionName());
            putIfSet(map, "versionCode", String.valueOf(getVersionCode()));
            putIfSet(map, "osVersion", getOsVersion());
            putIfSet(map, "model", getDeviceModel());
            putIfSet(map, "packageName", context != null ? context.getPackageName() : null);
            return map;
        }

        private static void putIfSet(Map<String, String> map, String key, String value) {
            if (value != null && !value.isEmpty()) {
                map.put(key, value);
            }
        }
    }
}
