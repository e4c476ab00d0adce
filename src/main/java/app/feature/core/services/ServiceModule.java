package app.feature.core.services;

import app.lifecycle.module.NoopModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

/**
 * Listed in App.collect(); it registers the deep-cleaning entry (PlaceholderThree)
 * that the paid home page opens (which module owns that screen is a guess); its callbacks do nothing.
 */
public final class ServiceModule extends NoopModule {
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
