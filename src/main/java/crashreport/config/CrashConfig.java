package crashreport.config;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import app.crash.core.info.CrashInfoCollector;
import crashplugin.core.api.CrashPlugin;
import crash.filter.CrashFilter;
import crash.filter.CrashFilterFactory;
import crashreport.util.ReportUtils;
import sdk.core.AppContextHolder;
import sdk.crash.api.CrashInfoProvider;

/**
 * How the crash reporter runs in this app: the app and the address its reports go to (the app's
 * crash settings give it), the plugins that add to each report (the device and app collector),
 * whether a crash is shown to the user in the crash dialog (it is) or only reported, and whether
 * a crash passes the crash filter first (it does: {@code DefaultCrashFilter}; one it does not
 * ignore goes on to the crash handler).
 */
public class CrashConfig {
    private final Application application;
    private final CrashInfoProvider provider;
    private final List<CrashPlugin> plugins = new ArrayList<>();
    private volatile boolean eventReporting;

    public CrashConfig(Application application, CrashInfoProvider provider) {
        this.application = application;
        this.provider = provider;
        plugins.add(new CrashInfoCollector(application, new CrashInfoCollector.ReportConfig() {
            @Override
            public String getChannelId() {
                return AppContextHolder.getChannelId();
            }

            @Override
            public String getAppKey() {
                return AppContextHolder.getAppKey();
            }

            @Override
            public String getProductName() {
                return getAppName();
            }

            @Override
            public String getSessionId() {
                return AppContextHolder.getSessionId();
            }
        }));
    }

    public Application getApplication() {
        return application;
    }

    /** Where the reports are sent (the app's crash settings), or null. */
    public String getReportUrl() {
        return provider != null ? provider.getText() : null;
    }

    public List<CrashPlugin> getPlugins() {
        return plugins;
    }

    public boolean shouldShowDialog() {
        return true;
    }

    public boolean shouldWrapHandler() {
        return true;
    }

    public boolean isFilterEnabled() {
        return shouldWrapHandler();
    }

    public CrashFilter getFilter() {
        return CrashFilterFactory.createFilter();
    }

    /** Whether a failure of the reporter itself is sent as an analytics event (after enable). */
    public boolean isEventReportingEnabled() {
        return eventReporting;
    }

    public void setEventReportingEnabled(boolean enabled) {
        eventReporting = enabled;
    }

    public String getProcessName() {
        return ReportUtils.getCurrentProcessName();
    }

    public String getAppName() {
        ApplicationInfo info = application.getApplicationInfo();
        CharSequence label = application.getPackageManager().getApplicationLabel(info);
        return label != null ? label.toString() : application.getPackageName();
    }

    public String getAppPackageName() {
        return application.getPackageName();
    }

    public String getVersionName() {
        return AppContextHolder.getVersionName();
    }

    public int getVersionCode() {
        return ReportUtils.versionCode(application);
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
