/*
 * Declares a context-free settings lookup returning an AttributionKind, and a Holder that finds
 * the registered implementation in ServiceRegistry. The registry is read under its lock. Absence
 * of a SettingsProvider entry raises ServiceNotFoundException.
 */
package core.startup.modules.app;

import androidx.annotation.AnyThread;

import app.lifecycle.module.AttributionKind;
import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface SettingsProvider {
    Holder ACCESSOR = Holder.INSTANCE;

    AttributionKind getSettings();

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        @AnyThread
        public final SettingsProvider getService() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            SettingsProvider service;

            try {
                Object candidate = ServiceRegistry.getServices().get(SettingsProvider.class);
                // The key is SettingsProvider.class, and null results both when the key is absent
                // and when the stored object has another type.
                service = candidate instanceof SettingsProvider ? (SettingsProvider) candidate : null;
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String name = SettingsProvider.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            } else {
                return service;
            }
        }
    }
}
