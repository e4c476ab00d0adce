/*
 * Declares a service giving a name and a description text for a Context, and a holder that returns
 * the implementation registered in ServiceRegistry under ItemDescriptor.class. Lookups are not
 * cached, so each get() takes the registry lock again.
 */
package app.feature.api;

import android.content.Context;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface ItemDescriptor {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    String getName(@NonNull Context context);

    String getDescriptionText(@NonNull Context context);

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final ItemDescriptor get() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            ItemDescriptor service;
            try {
                final Object registered = ServiceRegistry.getServices().get(ItemDescriptor.class);
                // The instanceof test guards the cast, so a wrong-typed entry becomes null instead
                // of raising ClassCastException.
                service = (registered instanceof ItemDescriptor) ? (ItemDescriptor) registered : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = ItemDescriptor.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
