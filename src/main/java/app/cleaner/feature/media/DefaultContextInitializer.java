/*
 * Supplies the ContextInitializer that ModuleRegistrant registers; initializing it with a Context
 * launches ProgressActivity through its companion start method.
 */
package app.cleaner.feature.media;

import android.content.Context;

import app.feature.api.ContextInitializer;

import defPackage.ProgressActivity;

public final class DefaultContextInitializer implements ContextInitializer {

    public static final DefaultContextInitializer instance = new DefaultContextInitializer();

    @Override
    public void initialize(Context context) {
        ProgressActivity.Companion.start(context);
    }
}
