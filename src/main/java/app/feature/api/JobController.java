/*
 * Declares a controllable job with start and stop commands and three queries (two booleans and an
 * int state), plus a holder that resolves the implementation from ServiceRegistry. get() throws
 * ServiceNotFoundException when nothing fitting is registered, so callers that need a soft failure
 * must catch it.
 */
package app.feature.api;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface JobController {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    boolean isActive();

    boolean isRunning();

    int getState();

    void start();

    void stop();

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final JobController get() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            JobController service;
            try {
                final Object registered = ServiceRegistry.getServices().get(JobController.class);
                service = (registered instanceof JobController) ? (JobController) registered : null;
            } finally {
                lock.unlock();
            }
            // Reached after unlocking; only the local result is read here, so no shared state is
            // touched outside the lock.
            if (service == null) {
                String name = JobController.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
