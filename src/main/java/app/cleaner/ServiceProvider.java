/*
 * Kotlin-style zero-argument function object whose shared instance returns ServiceLocator's lazily
 * created value as a ScanEventListener.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda implements Function0 {
	public static final ServiceProvider INSTANCE = new ServiceProvider();

	public ServiceProvider() {
		super(0);
	}

	@Override
	public Object invoke() {
		return (ScanEventListener) app.clean.group.ServiceLocator.lazyInstance.getValue();
	}
}
