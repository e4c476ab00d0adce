/*
 * Supplies the scan coordinator as a zero-argument Kotlin function, reading it from the
 * AppServices lazy instance each time invoke is called.
 */
package app.cleaner;

import app.coordinator.ScanCoordinator;
import app.core.AppServices;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda implements Function0 {
	public static final ServiceProvider INSTANCE = new ServiceProvider();

	public ServiceProvider() {
		super(0);
	}

	@Override
	public Object invoke() {
		return (ScanCoordinator) AppServices.lazyInstance.getValue();
	}
}
