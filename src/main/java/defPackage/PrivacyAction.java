/*
 * Singleton action for the Privacy menu entry. execute looks up the help text from the
 * ScreenConfig service holder for the given context and passes it to ExternalLinkUtils.openDefault
 * with the shared launcher; invoke casts its argument to Context, calls execute and returns Unit.
 */
package defPackage;

import android.content.Context;

import app.feature.api.ScreenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyAction extends Lambda implements Function1 {
    public static final PrivacyAction INSTANCE = new PrivacyAction();

    public PrivacyAction() {
        super(1);
    }

    public final void execute(Context context) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, ScreenConfig.SERVICE_HOLDER.get().getHelpText(context), false, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        execute((Context) obj);
        return Unit.INSTANCE;
    }
}
