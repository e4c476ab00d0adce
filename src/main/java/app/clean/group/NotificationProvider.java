package app.clean.group;

import app.share.TelegramCacheCleaner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.notificationProvider: the Telegram scan handler.
 */
public final class NotificationProvider extends Lambda implements Function0 {
    public static final NotificationProvider INSTANCE = new NotificationProvider();

    public NotificationProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return TelegramCacheCleaner.INSTANCE;
    }
}
