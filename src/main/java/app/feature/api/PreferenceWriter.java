/*
 * Declares a service that writes a String value under a String key for a Context, with a holder
 * that resolves the implementation from ServiceRegistry by PreferenceWriter.class. Every get()
 * locks the registry, reads its map and unlocks before deciding whether to throw.
 */
package app.feature.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface PreferenceWriter {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    /**
     * The key must be non-null while the value may be null, so a null value is within this
     * contract.
     */
    void write(@NonNull Context context, @NonNull String key, @Nullable String value);

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final PreferenceWriter get() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            PreferenceWriter service;
            try {
                final Object registered = ServiceRegistry.getServices().get(PreferenceWriter.class);
                service = (registered instanceof PreferenceWriter) ? (PreferenceWriter) registered : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = PreferenceWriter.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
