/*
 * Declares a service that creates a Fragment for a Context and starts a separate activity with
 * ScreenArgs, plus a holder that resolves the implementation from ServiceRegistry under
 * ScanNavigator.class. The lookup is repeated on each get() under the registry lock, and a failed
 * lookup throws ServiceNotFoundException.
 */
package app.feature.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ad.loader.impl.StringDecoder;
import app.nav.args.ScreenArgs;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

/**
 * Launches the cool-down scanning flow for paid products.
 */
public interface ScanNavigator {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    Fragment createFragment(@NonNull Context context);

    /**
     * ScreenArgs is passed as given; nothing here builds or checks it.
     */
    void startPaidCoolDownScanningActivity(@NonNull Context context, @NonNull ScreenArgs args);

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final ScanNavigator get() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            ScanNavigator service;
            try {
                final Object registered = ServiceRegistry.getServices().get(ScanNavigator.class);
                service = (registered instanceof ScanNavigator) ? (ScanNavigator) registered : null;
            } finally {
                lock.unlock();
            }
            // Null after the locked read means the entry is absent or has the wrong type, and the
            // throw names this interface.
            if (service == null) {
                String name = ScanNavigator.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
