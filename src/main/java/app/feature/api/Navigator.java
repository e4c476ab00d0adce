/*
 * Declares the navigation service: a tag and a screen name, opening a possibly null URL, and four
 * navigation calls that each take a host activity, a FileItem, a clearBackStack flag and a
 * container view id. A holder resolves the implementation from ServiceRegistry, and
 * NavigatorDefaultsKt lets callers reach navigateTo without supplying the fragment override by
 * passing a bitmask.
 */
package app.feature.api;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import ad.loader.impl.StringDecoder;
import app.data.model2.FileItem;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

/**
 * Navigation service resolved from the service registry.
 */
public interface Navigator {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    String getTag();

    String getScreenName();

    void openUrl(@NonNull Context context, @Nullable String url);

    void navigate(
            @NonNull AppCompatActivity host,
            @NonNull FileItem entry,
            boolean clearBackStack,
            @IdRes int containerId
    );

    void navigateAndClear(
            @NonNull AppCompatActivity host,
            @NonNull FileItem entry,
            boolean clearBackStack,
            @IdRes int containerId
    );

    /**
     * This is the only variant with a Fragment override, and null is allowed; the defaults bridge
     * below forwards to this method alone.
     */
    void navigateTo(
            @NonNull AppCompatActivity host,
            @NonNull FileItem entry,
            boolean clearBackStack,
            @IdRes int containerId,
            @Nullable Fragment fragmentOverride
    );

    void navigateUp(
            @NonNull AppCompatActivity host,
            @NonNull FileItem entry,
            boolean clearBackStack,
            @IdRes int containerId
    );

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final Navigator get() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            Navigator service;
            try {
                final Object registered = ServiceRegistry.getServices().get(Navigator.class);
                service = (registered instanceof Navigator) ? (Navigator) registered : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = Navigator.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

    /**
     * Holds the static bridge, which keeps no state and forwards straight to the given navigator.
     */
    final class NavigatorDefaultsKt {
        /**
         * Default-argument bridge for {@link Navigator#navigateTo}; bit 16 of the mask
         * means the fragment override was omitted.
         */
        public static void launch(Navigator navigator, AppCompatActivity appCompatActivity, FileItem menuEntry, boolean z, int i, Fragment fragment, int i2, Object obj) {
            // A non-null trailing argument throws before navigation starts, so callers must always
            // pass null there.
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Only this one bit is tested and other bits are ignored. With mask 16, 16 & 16 = 16,
            // so any passed fragment is replaced by null; with mask 15, 15 & 16 = 0, so the
            // caller's fragment is kept.
            if ((i2 & 16) != 0) {
                fragment = null;
            }
            // The activity, entry, flag and container id pass through unchanged.
            navigator.navigateTo(appCompatActivity, menuEntry, z, i, fragment);
        }
    }
}
