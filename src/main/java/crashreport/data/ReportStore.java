package crashreport.data;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import crashreport.handler.CrashStorage;
import crashreport.util.ReportUtils;

/** The reports waiting to be sent. */
public final class ReportStore {
    private ReportStore() {
    }

    /** Drops every waiting report (the user declined to send it). */
    public static void clearReports(Context context) {
        File dir = CrashStorage.getCrashDir(context, false);
        if (dir.exists()) {
            try {
                ReportUtils.clearDir(dir);
            } catch (IOException ignored) {
            }
        }
    }
}
