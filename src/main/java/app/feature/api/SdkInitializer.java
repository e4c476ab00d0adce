/*
 * Declares a bootstrap step that receives a Context, with a holder that resolves the
 * implementation from ServiceRegistry under SdkInitializer.class. The registry must already
 * contain it when get() runs, otherwise ServiceNotFoundException is thrown.
 */
package app.feature.api;

import android.content.Context;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface SdkInitializer {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    void bootstrap(@NonNull Context context);

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final SdkInitializer get() {
            // The lock guards only the map read and is released in finally, so a failing lookup
            // cannot leave it held.
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            SdkInitializer service;
            try {
                final Object registered = ServiceRegistry.getServices().get(SdkInitializer.class);
                service = (registered instanceof SdkInitializer) ? (SdkInitializer) registered : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = SdkInitializer.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
