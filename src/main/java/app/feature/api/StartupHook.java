/*
 * Declares an initialize step taking a Context, with a holder that looks up the implementation
 * registered in ServiceRegistry under StartupHook.class each time get() is called.
 */
package app.feature.api;

import android.content.Context;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface StartupHook {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    void initialize(@NonNull Context context);

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final StartupHook get() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            StartupHook service;
            try {
                final Object registered = ServiceRegistry.getServices().get(StartupHook.class);
                // Yields null for a missing key or a value of another type, so the cast never
                // throws.
                service = (registered instanceof StartupHook) ? (StartupHook) registered : null;
            } finally {
                lock.unlock();
            }
            // Checked outside the lock; the exception carries this interface's class name.
            if (service == null) {
                String name = StartupHook.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
