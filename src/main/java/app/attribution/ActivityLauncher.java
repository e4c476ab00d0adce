/*
 * Starts AttributionActivity from whatever Context it is given, acting as the ContextTask that
 * AttributionRegistrant places in the service registry; callers share the single INSTANCE.
 */
package app.attribution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.feature.api.ContextTask;
import defPackage.AttributionActivity;

public final class ActivityLauncher implements ContextTask {
    public static final ActivityLauncher INSTANCE = new ActivityLauncher();

    @Override
    public void initialize(Context context) {
        Intent intent = new Intent(context, AttributionActivity.class);
        // Outside an activity a new task is needed to start one.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }
}
