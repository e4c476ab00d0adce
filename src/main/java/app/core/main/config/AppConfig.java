package app.core.main.config;

import app.core.AppConfigHolder;

import app.analytics.events.LogUtils;

import kotlin.LazyKt;

import app.sync.StorageFacade;

import ad.loader.impl.StringDecoder;

public final class AppConfig {

    public static final AppConfig instance;

    public static final String apiPath;
    public static final String cdnPath;
    public static final String settingsPath;
    public static final String reportPath;
    public static final String statusPath;
    public static final String historyPath;

    public static final String defaultHost;
    public static final String tokenPath;
    public static final String chartPath;
    public static final String rootKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String apiKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String baseUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String baseUrl;
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultHost = StringDecoder.decode(new byte[]{}, new byte[]{})
                + AppConfigHolder.Companion.getConfig().getDomain()
                + (DeviceState.INSTANCE.getStoredState() == 2 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigHolder.Companion.getConfig().getDomainSuffix() : "");
        baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigHolder.Companion.getConfig().getDomain() + "/";

        settingsPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        cdnPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        reportPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        statusPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        historyPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        tokenPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        chartPath = StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});
        instance = new AppConfig();
        LazyKt.lazy(AppSettings.INSTANCE);
    }

    public String buildTokenUrl() {
        return getBaseUrl() + tokenPath;
    }

    public String resolveEndpoint() {
        StorageFacade storage = StorageFacade.impl;
        String s = AppConfigHolder.Companion.getConfig().getApiHost();
        String s1 = storage.getString(prefsName, rootKey, s);
        if (s1 == null) {
            s1 = AppConfigHolder.Companion.getConfig().getApiHost();
        }
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + s1, logTag);
        return s1;
    }

    public String buildApiUrl() {
        return getBaseUrl() + apiPath;
    }

    public String buildSettingsUrl() {
        return getBaseUrl() + settingsPath;
    }

    public String resolveApiHost() {
        StorageFacade storage = StorageFacade.impl;
        String fallback = defaultHost;
        String s = storage.getString(prefsName, apiKey, fallback);
        if (s == null) {
            s = defaultHost;
        }
        LogUtils.logDebug$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + s, null, 2, null);
        return s;
    }

    public String buildCdnUrl() {
        return getBaseUrl() + cdnPath;
    }

    public String buildReportUrl() {
        return getBaseUrl() + reportPath;
    }

    public String buildHistoryUrl() {
        return getBaseUrl() + historyPath;
    }

    /**
     * Returns the stored base URL, or the default one when none is stored.
     */
    public String getBaseUrl() {
        StorageFacade storage = StorageFacade.impl;
        String s = baseUrl;
        String s1 = storage.getString(prefsName, baseUrlKey, s);
        if (s1 == null) {
            s1 = baseUrl;
        }
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + s1, logTag);
        return s1;
    }

    public String buildStatusUrl() {
        return getBaseUrl() + statusPath;
    }

    public String buildChartUrl() {
        return getBaseUrl() + chartPath;
    }

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

}
