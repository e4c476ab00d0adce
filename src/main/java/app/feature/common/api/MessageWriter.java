package app.feature.common.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

public interface MessageWriter {
    /**
     * Companion object of {@link MessageWriter}, which contains the service locator method.
     */
    Locator locator = Locator.instance;

    void initialize(Context context);

    final class Locator {
        public static final Locator instance = new Locator();

        /**
         * Obtain {@link MessageWriter} object, if not exist, then throw exception.
         *
         * @return {@link MessageWriter} object, which cannot be {@code null}.
         */
        public final MessageWriter require() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            MessageWriter service;
            try {
                Object o = ServiceRegistry.getServices().get(MessageWriter.class);
                service = o instanceof MessageWriter ? (MessageWriter) o : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = MessageWriter.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }
}
