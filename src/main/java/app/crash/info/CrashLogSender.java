package app.crash.info;

/** A crash report's own log file (the stack trace the handler wrote) ends in ".crash". */
public final class CrashLogSender {
    private CrashLogSender() {
    }

    public static boolean isCrashReport(String name) {
        return name != null && name.endsWith(".crash");
    }
}
