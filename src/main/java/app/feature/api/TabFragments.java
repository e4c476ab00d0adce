/*
 * Declares a service supplying two Fragments, neither taking arguments, and a holder that resolves
 * the implementation from ServiceRegistry under TabFragments.class. get() locks the registry only
 * for the map read, and when no matching entry exists it throws ServiceNotFoundException rather
 * than returning null.
 */
package app.feature.api;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface TabFragments {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    Fragment getFragment();

    Fragment getSecondFragment();

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final TabFragments get() {
            // Unlocking in finally keeps the registry usable by other threads even if the read
            // throws.
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            TabFragments service;
            try {
                final Object registered = ServiceRegistry.getServices().get(TabFragments.class);
                service = (registered instanceof TabFragments) ? (TabFragments) registered : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = TabFragments.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
