package app.feature.common.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

public interface TaskStarter {
    /**
     * Companion object of {@link TaskStarter}, which contains the service locator method.
     */
    Locator locator = Locator.instance;

    void initialize(Context context);

    final class Locator {
        public static final Locator instance = new Locator();

        /**
         * Obtain {@link TaskStarter} object, if not exist, then throw exception.
         *
         * @return {@link TaskStarter} object, which cannot be {@code null}.
         */
        public final TaskStarter require() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            TaskStarter service;
            try {
                Object o = ServiceRegistry.getServices().get(TaskStarter.class);
                service = o instanceof TaskStarter ? (TaskStarter) o : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = TaskStarter.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }
}
