/*
 * Declares a service that yields an AttributionKind for a Context, with a holder that resolves the
 * implementation from ServiceRegistry keyed by ConfigProvider.class. Callers go through
 * SERVICE_HOLDER.get(), which either returns a registered instance or throws, and never returns
 * null.
 */
package app.feature.api;

import android.content.Context;

import androidx.annotation.NonNull;

import app.lifecycle.module.AttributionKind;
import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface ConfigProvider {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    AttributionKind getConfig(@NonNull Context context);

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final ConfigProvider get() {
            // The registry's lock guards its map; unlocking in finally keeps the lock from staying
            // held if the lookup throws.
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            ConfigProvider service;
            try {
                final Object registered = ServiceRegistry.getServices().get(ConfigProvider.class);
                service = (registered instanceof ConfigProvider) ? (ConfigProvider) registered : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = ConfigProvider.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
