/*
 * Declares one setup step that receives a Context, plus a holder that looks up its implementation
 * in the shared ServiceRegistry on every call, with no caching. The lookup happens under the
 * registry's lock, and a missing entry ends in ServiceNotFoundException, so the implementation
 * must be registered before get() is first used.
 */
package app.feature.api;

import android.content.Context;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface AppSetup {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    void setUp(@NonNull Context context);

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final AppSetup get() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            AppSetup service;
            try {
                final Object registered = ServiceRegistry.getServices().get(AppSetup.class);
                // A missing key and an entry of another type both yield null here.
                service = (registered instanceof AppSetup) ? (AppSetup) registered : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = AppSetup.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
