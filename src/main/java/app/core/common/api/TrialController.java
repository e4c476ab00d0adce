package app.core.common.api;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/** The free-trial offer on the battery page: run() starts it, isActivated() tells whether it was taken, onSuccess()/onFailure() report the permission step's outcome. */
public interface TrialController {
    Holder holder = Holder.INSTANCE;

    void run();

    boolean isActivated();

    void onSuccess();

    void onFailure();

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final TrialController getInstance() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            TrialController service;
            try {
                Object registered = ServiceRegistry.getServices().get(TrialController.class);
                service = registered instanceof TrialController ? (TrialController) registered : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(TrialController.class.getName());
            }
            return service;
        }
    }
}
