// Stand-in for the attribution SDK's settings API (the SDK and its server are not in the tree).
// The registered provider is used when there is one; otherwise every setting answers "unknown"
// (IntValue -1), so the app falls back to its default attribution.
package ad.loader.core.api;

import java.util.concurrent.locks.Lock;

import app.core.base.settings.pref.IntValue;
import app.core.base.settings.pref.ValueHolder;
import servicelocator.core.ServiceRegistry;

public interface AttributionApi {
    Locator locator = Locator.INSTANCE;

    Entry findByKey(String key);

    /** One setting read from the SDK. */
    interface Entry {
        ValueHolder<?> getData();
    }

    final class Locator {
        public static final Locator INSTANCE = new Locator();

        public AttributionApi findAll() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            try {
                Object service = ServiceRegistry.getServices().get(AttributionApi.class);
                if (service instanceof AttributionApi) {
                    return (AttributionApi) service;
                }
            } finally {
                lock.unlock();
            }
            return key -> () -> new IntValue(-1);
        }
    }

    final class Defaults {
        /** findByKey with the key left out when bit 1 of mask is set. */
        public static Entry findByKey(AttributionApi api, String key, int mask, Object marker) {
            if ((mask & 1) != 0) {
                key = null;
            }
            return api.findByKey(key);
        }
    }
}
