package app.init;

import android.content.Context;

import defPackage.CacheCleanActivity;

import app.feature.api.ReportUploader;

public final class CleanupInitializer implements ReportUploader {
    public static final CleanupInitializer INSTANCE = new CleanupInitializer();

    @Override
    public void upload(Context context) {
        CacheCleanActivity.Companion.start(context);
    }
}
