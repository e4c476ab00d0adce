/*
 * Implements AppSetup by starting ResultListActivity through its companion with the given context;
 * the single shared INSTANCE is what ServiceRegistrar registers.
 */
package app.startup2;

import android.content.Context;

import app.feature.api.AppSetup;

import defPackage.ResultListActivity;

public final class ContextInitializer implements AppSetup {
    @Override
    public void setUp(Context context) {
        ResultListActivity.Companion.start(context);
    }

    public static final ContextInitializer INSTANCE = new ContextInitializer();
}
