package app.common.core.service;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/** A switchable feature the battery saver result page may start once its permission is given. */
public interface FeatureManager {
    Holder holder = Holder.INSTANCE;

    boolean isRequired();

    void start();

    void stop();

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final FeatureManager get() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            FeatureManager service;
            try {
                Object registered = ServiceRegistry.getServices().get(FeatureManager.class);
                service = registered instanceof FeatureManager ? (FeatureManager) registered : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(FeatureManager.class.getName());
            }
            return service;
        }
    }
}
