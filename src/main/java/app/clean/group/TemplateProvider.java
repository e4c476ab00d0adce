/*
 * Zero-argument supplier returning the singleton handler imported from app.share;
 * ServiceLocator.templateProvider wraps INSTANCE, so that singleton is looked up only on first
 * read.
 */
package app.clean.group;

import app.share.KakaoShareHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TemplateProvider extends Lambda implements Function0 {
    public static final TemplateProvider INSTANCE;

    public TemplateProvider() {
        super(0);
    }

    static {
        TemplateProvider provider;
        provider = new TemplateProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        return KakaoShareHandler.INSTANCE;
    }
}
