package app.crash.core;

import app.crash.core.info.CrashInfoCollector;
import crashreport.util.ReportUtils;

/** Values of the crash collector's config as the report shows them. */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    /** The product and the process the crash happened in, "product:process". */
    public static String getProcessInfo(CrashInfoCollector.ReportConfig config) {
        return config.getProductName() + ":" + ReportUtils.getCurrentProcessName();
    }

    /** The channel the app was installed from (null when none). */
    public static String getExtraInfo(CrashInfoCollector.ReportConfig config) {
        return config.getChannelId();
    }
}
