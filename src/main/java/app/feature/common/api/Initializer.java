package app.feature.common.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

public interface Initializer {
    /**
     * Companion object of {@link Initializer}, which contains the service locator method.
     */
    Locator locator = Locator.instance;

    void initialize(Context context);

    final class Locator {
        public static final Locator instance = new Locator();

        /**
         * Obtain {@link Initializer} object, if not exist, then throw exception.
         *
         * @return {@link Initializer} object, which cannot be {@code null}.
         */
        public final Initializer require() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            Initializer service;
            try {
                Object o = ServiceRegistry.getServices().get(Initializer.class);
                service = o instanceof Initializer ? (Initializer) o : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = Initializer.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }
}
