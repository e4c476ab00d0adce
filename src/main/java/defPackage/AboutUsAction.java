/*
 * Singleton Kotlin one-argument function used as the About us menu action: invoke casts its
 * argument to Context and passes it to execute, which has the ResourceDao companion's instance
 * start the about-us screen, then returns Unit.
 */
package defPackage;

import android.content.Context;

import app.feature.api.ResourceDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AboutUsAction extends Lambda implements Function1 {
    public static final AboutUsAction INSTANCE = new AboutUsAction();

    public AboutUsAction() {
        super(1);
    }

    public final void execute(Context context) {
        ResourceDao.Companion.get().startAboutUsActivity(context);
    }

    @Override
    public Object invoke(Object obj) {
        execute((Context) obj);
        return Unit.INSTANCE;
    }
}
