package app.crash.core;

import crashplugin.core.api.CrashPlugin;
import dradaRo.mnyznod.oioymmD.CrashReport;

/** A crash plugin that only adds values to the report: it collects them in {@link #collectInfo}. */
public abstract class ReportCollector extends CrashPlugin {
    public abstract void collectInfo(CrashReport report, Thread thread, Throwable throwable);

    @Override
    public void collect(CrashReport report, Thread thread, Throwable throwable) {
        collectInfo(report, thread, throwable);
    }
}
