package app.powersaving.core.entry;

import app.lifecycle.module.NoopModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

/**
 * Listed in App.collect(); it registers the battery analysis entry (PreferenceWriterImpl, a
 * PreferenceWriter) that the battery page and the battery saver's result page open (which module
 * owns that entry is a guess); its callbacks do nothing.
 */
public final class BatteryModuleEntry extends NoopModule {
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
