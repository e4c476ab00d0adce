/*
 * Defines a context-based lookup returning an AttributionKind, plus the Holder that fetches its
 * registered implementation from ServiceRegistry. getService reads the registry map while holding
 * the registry lock and rejects entries that are not a ConfigProvider. When none is found, it
 * throws ServiceNotFoundException carrying the interface's class name.
 */
package core.startup.modules.app;

import android.content.Context;

import androidx.annotation.AnyThread;

import app.lifecycle.module.AttributionKind;
import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface ConfigProvider {
    Holder ACCESSOR = Holder.INSTANCE;

    AttributionKind getSettings(Context context);

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        @AnyThread
        public final ConfigProvider getService() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            ConfigProvider service;

            try {
                Object candidate = ServiceRegistry.getServices().get(ConfigProvider.class);
                // The key is ConfigProvider.class, and a missing entry and one of another type
                // both yield null.
                service = candidate instanceof ConfigProvider ? (ConfigProvider) candidate : null;
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String name = ConfigProvider.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            } else {
                return service;
            }
        }
    }
}
