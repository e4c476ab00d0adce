/*
 * Publishes the scan fragment factory as the ScanNavigator implementation when handed a
 * ServiceRegistry; StartupModule returns the shared INSTANCE as its registrant.
 */
package app.startup3;

import java.util.concurrent.locks.Lock;

import app.feature.api.ScanNavigator;

import servicelocator.core.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceRegistrar extends Lambda implements Function1 {
	public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

	// Registers the factory under its API while holding the registry lock
	public final void register(ServiceRegistry ctr) {
		ScanFragmentFactory local = ScanFragmentFactory.instance;
		// If no factory instance exists yet, nothing is registered and the registry is left
		// untouched.
		if (local != null) {
			Lock lock = ctr.getLock();
			lock.lock();
			try {
				ServiceRegistry.getServices().put(ScanNavigator.class, local);
			} finally {
				lock.unlock();
			}
		}
	}

	@Override
	public Object invoke(Object value) {
		this.register((ServiceRegistry) value);
		return Unit.INSTANCE;
	}

	public ServiceRegistrar() {
		super(1);
	}
}
