package crashreport.wrap;

import crashreport.config.CrashConfig;

/** Wrappers around the crash handler that the app can have installed instead of it. */
public final class HandlerWrappers {
    private HandlerWrappers() {
    }

    /** Decides whether a crash goes to the crash handler. */
    public interface Filter {
        boolean accept(Thread thread, Throwable throwable);
    }

    /** Crashes the filter turns down go to the handler that was there before. */
    public static Thread.UncaughtExceptionHandler wrapWithFilter(final Thread.UncaughtExceptionHandler handler,
            final Filter filter) {
        if (filter == null) {
            return handler;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (filter.accept(t, e) || previous == null) {
                    handler.uncaughtException(t, e);
                } else {
                    previous.uncaughtException(t, e);
                }
            }
        };
    }

    /** The crash is reported (without the dialog) before it goes to {@code handler}. */
    public static Thread.UncaughtExceptionHandler wrapWithReporting(final Thread.UncaughtExceptionHandler handler,
            CrashConfig config) {
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    crashreport.handler.CrashHandler.reportThrowable(e);
                } catch (Throwable ignored) {
                }
                handler.uncaughtException(t, e);
            }
        };
    }
}
