package vallaTo.quadaNix;

import androidx.annotation.NonNull;

import dradaRo.mnyznod.oioymmD.CrashReporter;

/**
 * Wrapper around standard {@linkplain Thread.UncaughtExceptionHandler}, which reports each crash before delegating.
 * Uses CrashReporter.
 */
public class ReportingHandler implements FilterAwareHandler, Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler delegate;

    public ReportingHandler(Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        CrashReporter.logException(throwable);
        delegate.uncaughtException(thread, throwable);
    }
}
