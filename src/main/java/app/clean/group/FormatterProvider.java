package app.clean.group;

import app.share.UberShare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.formatterProvider: the Uber scan handler.
 */
public final class FormatterProvider extends Lambda implements Function0 {
    public static final FormatterProvider INSTANCE = new FormatterProvider();

    public FormatterProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UberShare.INSTANCE;
    }
}
