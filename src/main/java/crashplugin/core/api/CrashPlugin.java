package crashplugin.core.api;

import dradaRo.mnyznod.oioymmD.CrashReport;

/**
 * A part of the crash reporter that takes part in handling a crash: it decides what happens to
 * the process, adds its values to the report, and hears when the report is made.
 */
public abstract class CrashPlugin {

    /** What happens after a crash: the process is killed at once, a little later, or goes on. */
    public enum Outcome {
        KILL,
        KILL_DELAYED,
        CONTINUE
    }

    /** By default a plugin leaves the crash to the reporter (the process is killed after the report). */
    public Outcome handle(Thread thread, Throwable throwable) {
        return Outcome.KILL_DELAYED;
    }

    public void collect(CrashReport report, Thread thread, Throwable throwable) {
    }

    public void onReported() {
    }
}
