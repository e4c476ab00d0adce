/*
 * A singleton CacheEntryDao implementation whose upload method only starts CacheCleanActivity from
 * the given context.
 */
package app.init;

import android.content.Context;

import defPackage.CacheCleanActivity;

import app.feature.api.CacheEntryDao;

public final class CleanupInitializer implements CacheEntryDao {
    public static final CleanupInitializer INSTANCE = new CleanupInitializer();

    @Override
    public void upload(Context context) {
        CacheCleanActivity.Companion.start(context);
    }
}
