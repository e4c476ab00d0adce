/*
 * Builds an intent for the TabPageDelegate screen, lets an optional callback adjust it, then
 * starts it from the given context.
 */
package cleaner.core.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import defPackage.TabPageDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityLauncher {
    public static final void startHostActivity(Context context, Function1<? super Intent, Unit> callback) {
        Intent intent = new Intent(context, TabPageDelegate.class);
        // A context that is not an Activity has no task of its own, so Android requires NEW_TASK
        // to start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (callback != null) {
            callback.invoke(intent);
        }
        context.startActivity(intent);
    }
}
