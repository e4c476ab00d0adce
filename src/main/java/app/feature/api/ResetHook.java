/*
 * Declares a reset operation taking a Context, and a holder that fetches its registered
 * implementation from ServiceRegistry. If no ResetHook is registered, or the registered value has
 * another type, get() throws ServiceNotFoundException naming this interface instead of returning
 * null.
 */
package app.feature.api;

import android.content.Context;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface ResetHook {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    void reset(@NonNull Context context);

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final ResetHook get() {
            // The lock is taken for the map read only and is released in finally even if the read
            // throws.
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            ResetHook service;
            try {
                final Object registered = ServiceRegistry.getServices().get(ResetHook.class);
                service = (registered instanceof ResetHook) ? (ResetHook) registered : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = ResetHook.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
