package vallaTo.quadaNix;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import crashreport.handler.CrashHandler;
import crash.filter.CrashFilter;
import crash.filter.ExceptionInfo;

import ad.loader.impl.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Decorator for uncaught exception handler to sort out crashes.
 * Uses CrashHandler.
 */
public class FilteringExceptionHandler implements FilterAwareHandler, Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final CrashFilter filter;

    public FilteringExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler, CrashFilter filter) {
        this.defaultHandler = defaultHandler;
        this.filter = filter;
    }

    public static ExceptionInfo buildReport(@NonNull Thread thread, @NonNull Throwable throwable, boolean mainThread) {
        Class<? extends Throwable> cls = throwable.getClass();
        String clsName = cls != null ? cls.getName() : null;
        String message = throwable.getMessage();
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        String stack = writer.toString();
        String threadName = thread.getName();
        List<String> messages = new ArrayList<>();
        List<String> classNames = new ArrayList<>();
        Throwable cause = throwable;
        int maxDepth = 10;
        int depth = 0;
        while (cause != null && depth <= maxDepth) {
            depth++;
            messages.add(cause.getMessage());
            Class<? extends Throwable> clazz = cause.getClass();
            if (clazz != null) {
                String name = clazz.getName();
                if (name != null) {
                    classNames.add(name);
                }
            }
            cause = cause.getCause();
        }
        return new CrashReportData(nonNull(message), nonNull(clsName), nonNull(stack), nonNull(threadName), mainThread, messages, classNames);
    }

    public static @NonNull String nonNull(@Nullable String source) {
        return source != null ? source : "";
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        ExceptionInfo info = buildReport(thread, throwable, Looper.getMainLooper().getThread() == thread);
        if (filter.shouldIgnore(info)) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + throwable, throwable);
            CrashHandler.reportThrowable(throwable);
            System.exit(0);
        } else {
            Log.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + throwable);
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    public static class CrashReportData implements ExceptionInfo {

        public final String message;
        public final String className;
        public final String stackTrace;
        public final String threadName;
        public final boolean mainThread;
        public final List<String> messages;
        public final List<String> classNames;

        public CrashReportData(String message, String className, String stackTrace, String threadName, boolean mainThread, List<String> messages, List<String> classNames) {
            this.message = message;
            this.className = className;
            this.stackTrace = stackTrace;
            this.threadName = threadName;
            this.mainThread = mainThread;
            this.messages = messages;
            this.classNames = classNames;
        }

        @Override
        public @NonNull
        List<String> getClassNames() {
            return classNames;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + message + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + className + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + stackTrace + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + threadName + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + mainThread +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + messages +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + classNames + '}';
        }
    }
}
