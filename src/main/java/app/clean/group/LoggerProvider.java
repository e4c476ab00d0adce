package app.clean.group;

import app.share.DocumentScanHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.loggerProvider: the document scan handler.
 */
public final class LoggerProvider extends Lambda implements Function0 {
    public static final LoggerProvider INSTANCE = new LoggerProvider();

    public LoggerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return DocumentScanHandler.INSTANCE;
    }
}
