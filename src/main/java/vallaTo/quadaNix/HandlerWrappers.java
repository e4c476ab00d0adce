package vallaTo.quadaNix;

import crashreport.config.CrashConfig;
import crash.filter.CrashFilter;

/**
 * Wrapper for standard uncaught exception handler.
 */

public class HandlerWrappers {

    public static Thread.UncaughtExceptionHandler wrap(Thread.UncaughtExceptionHandler handler, CrashConfig config) {
        if (handler instanceof FilterAwareHandler) {
            return handler;
        }
        Thread.UncaughtExceptionHandler result = HandlerWrappers.wrapWithReporting(handler);
        if (config.isFilterEnabled()) {
            result = HandlerWrappers.wrapWithFilter(result, config.getFilter());
        }
        return result;
    }

    public static Thread.UncaughtExceptionHandler wrapWithFilter(Thread.UncaughtExceptionHandler handler, CrashFilter filter) {
        if (handler instanceof FilteringExceptionHandler) {
            return handler;
        }
        return new FilteringExceptionHandler(handler, filter);
    }

    public static Thread.UncaughtExceptionHandler wrapWithReporting(Thread.UncaughtExceptionHandler handler) {
        if (handler instanceof ReportingHandler) {
            return handler;
        }
        return new ReportingHandler(handler);
    }

}
