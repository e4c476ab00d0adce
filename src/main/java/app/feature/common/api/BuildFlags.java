package app.feature.common.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

public interface BuildFlags {
    /**
     * Companion object of {@link BuildFlags}, which contains the service locator method.
     */
    Locator locator = Locator.instance;

    void initialize(Context context);

    final class Locator {
        public static final Locator instance = new Locator();

        /**
         * Obtain {@link BuildFlags} object, if not exist, then throw exception.
         *
         * @return {@link BuildFlags} object, which cannot be {@code null}.
         */
        public final BuildFlags require() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            BuildFlags service;
            try {
                Object o = ServiceRegistry.getServices().get(BuildFlags.class);
                service = o instanceof BuildFlags ? (BuildFlags) o : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = BuildFlags.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }
}
