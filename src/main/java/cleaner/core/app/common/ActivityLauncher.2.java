/*
 * Starts the TabPageDelegate activity from any context. It builds an explicit intent, adds the
 * new-task flag when the context is not an activity, and lets an optional callback add extras or
 * flags before launch.
 */
package cleaner.core.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import defPackage.TabPageDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityLauncher {
    public static final void startHostActivity(Context context, Function1<? super Intent, Unit> configure) {
        Intent intent = new Intent(context, TabPageDelegate.class);
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // When configure is null, the intent is launched with only its target class and any task
        // flag.
        if (configure != null) {
            configure.invoke(intent);
        }
        context.startActivity(intent);
    }
}
