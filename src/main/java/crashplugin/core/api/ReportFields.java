package crashplugin.core.api;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import crashreport.config.CrashConfig;

/** Values every crash report shows: the thread the crash happened on and when. */
public final class ReportFields {
    private ReportFields() {
    }

    public static String getThreadName(CrashConfig config) {
        return Thread.currentThread().getName();
    }

    public static String getTimestamp(CrashConfig config) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
