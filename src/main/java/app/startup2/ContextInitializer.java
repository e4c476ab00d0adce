package app.startup2;

import android.content.Context;

import app.cleaner.core.api.SetupService;

import defPackage.ResultListActivity;

public final class ContextInitializer implements SetupService {
    @Override
    public void setUp(Context context) {
        ResultListActivity.Companion.start(context);
    }

    public static final ContextInitializer INSTANCE = new ContextInitializer();
}
