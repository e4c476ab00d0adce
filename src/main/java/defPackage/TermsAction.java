/*
 * Singleton action for the Terms menu entry. execute takes the privacy URL from the ScreenConfig
 * service holder for the given context and passes it to ExternalLinkUtils.openDefault with the
 * shared launcher; invoke casts its argument to Context and returns Unit.
 */
package defPackage;

import android.content.Context;

import app.feature.api.ScreenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TermsAction extends Lambda implements Function1 {
    public static final TermsAction INSTANCE = new TermsAction();

    public TermsAction() {
        super(1);
    }

    public final void execute(Context context) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, ScreenConfig.SERVICE_HOLDER.get().getPrivacyUrl(context), false, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        execute((Context) obj);
        return Unit.INSTANCE;
    }
}
