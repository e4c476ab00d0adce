/*
 * Declares a service that builds a Fragment from a String key, with a holder that fetches the
 * registered implementation from ServiceRegistry each time it is asked. The lock covers only the
 * map read; the not-found check and the throw run after the lock is released.
 */
package app.feature.api;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface FragmentFactory {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    Fragment createFragment(String key);

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final FragmentFactory get() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            FragmentFactory service;
            try {
                final Object registered = ServiceRegistry.getServices().get(FragmentFactory.class);
                service = (registered instanceof FragmentFactory) ? (FragmentFactory) registered : null;
            } finally {
                lock.unlock();
            }
            // Null covers both an absent registration and a value that is not a FragmentFactory,
            // and either way the class name goes into the exception.
            if (service == null) {
                String name = FragmentFactory.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
