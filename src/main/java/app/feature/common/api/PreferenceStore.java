package app.feature.common.api;

import java.util.concurrent.locks.Lock;

import app.core.base.settings.pref.Preference;
import app.feature.common.store.preference.PreferenceGroup;
import app.core.base.settings.pref.IntValue;
import app.core.base.settings.pref.StringValue;
import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

public interface PreferenceStore {
    /**
     * Companion object of {@link PreferenceStore}, which contains the service locator method.
     */
    Locator locator = Locator.instance;

    Preference<IntValue> findBool(String key);

    Preference<IntValue> findInt(String key);

    Preference<StringValue> findByKey(String key);

    Preference<PreferenceGroup> findAll();

    final class Locator {
        public static final Locator instance = new Locator();

        /**
         * Obtain {@link PreferenceStore} object, if not exist, then throw exception.
         *
         * @return {@link PreferenceStore} object, which cannot be {@code null}.
         */
        public final PreferenceStore require() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            PreferenceStore service;
            try {
                Object o = ServiceRegistry.getServices().get(PreferenceStore.class);
                service = o instanceof PreferenceStore ? (PreferenceStore) o : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = PreferenceStore.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

    /**
     * Default-argument bridges: each bit set in the mask replaces the matching argument with its
     * default value; a non-null marker is rejected.
     */
    final class Defaults {
        public static Preference findByKey$default(PreferenceStore store, String key, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if ((mask & 1) != 0) {
                    key = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                return store.findByKey(key);
            }
        }

        public static Preference findInt$default(PreferenceStore store, String key, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if ((mask & 1) != 0) {
                    key = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                return store.findInt(key);
            }
        }

        public static Preference findBool$default(PreferenceStore store, String key, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if ((mask & 1) != 0) {
                    key = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                return store.findBool(key);
            }
        }
    }
}
