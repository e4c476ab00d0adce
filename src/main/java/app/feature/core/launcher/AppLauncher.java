package app.feature.core.launcher;

import app.lifecycle.module.NoopModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

/**
 * Listed in App.collect(); it registers the document-cleaning entry (DocumentCleanHook, a StartupHook) that the
 * home page opens (which module owns that entry is a guess); its callbacks do nothing.
 */
public final class AppLauncher extends NoopModule {
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
