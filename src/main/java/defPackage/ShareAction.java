/*
 * Singleton action for the Share menu entry. execute gets the description text from the
 * ItemDescriptor service holder for the given context and passes it to
 * ExternalLinkUtils.openDefault with the shared launcher; invoke casts its argument to Context,
 * calls execute and returns Unit.
 */
package defPackage;

import android.content.Context;

import app.feature.api.ItemDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareAction extends Lambda implements Function1 {
    public static final ShareAction INSTANCE = new ShareAction();

    public ShareAction() {
        super(1);
    }

    public final void execute(Context context) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, ItemDescriptor.SERVICE_HOLDER.get().getDescriptionText(context), false, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        execute((Context) obj);
        return Unit.INSTANCE;
    }
}
