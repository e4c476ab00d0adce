package app.clean.group;

import app.share.LineShare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this provider yields LineShare.INSTANCE; ServiceLocator stores it in
 * validatorProvider for lazy access.
 */
public final class ValidatorProvider extends Lambda implements Function0 {
    public static final ValidatorProvider INSTANCE;

    public ValidatorProvider() {
        super(0);
    }

    static {
        ValidatorProvider provider;
        provider = new ValidatorProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        // Every call returns the same existing INSTANCE; nothing new is built.
        return LineShare.INSTANCE;
    }
}
