package crashreport.handler;

import android.content.Context;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import app.crash.core.info.CrashInfoCollector;
import report.archive.ParcelableCache;

/** Makes the report of a crash: its folder, its archive file and the stack trace in it. */
public final class HttpEngine {
    private HttpEngine() {
    }

    public static ParcelableCache buildReport(Context context, Throwable throwable) {
        String name = "report-" + System.currentTimeMillis();
        File cacheDir = new File(CrashStorage.getFilesDir(context), name);
        File archive = new File(CrashStorage.getFilesDir(context), name + ".ser");
        ParcelableCache report = new ParcelableCache(cacheDir, archive, throwable);
        if (throwable != null) {
            StringWriter trace = new StringWriter();
            PrintWriter writer = new PrintWriter(trace);
            throwable.printStackTrace(writer);
            writer.flush();
            report.memoryStore.putBytes(CrashInfoCollector.STACK_TRACE_KEY,
                    trace.toString().getBytes(StandardCharsets.UTF_8));
        }
        return report;
    }
}
