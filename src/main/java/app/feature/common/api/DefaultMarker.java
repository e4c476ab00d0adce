package app.feature.common.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

public interface DefaultMarker {
    /**
     * Companion object of {@link DefaultMarker}, which contains the service locator method.
     */
    Locator locator = Locator.instance;

    Intent createIntent(Context context);

    Intent createSettingsIntent(Context context);

    boolean isReady();

    void open(Activity activity, String title, String message);

    void requestPermission(Activity activity,
                           Function0<Unit> onGranted,
                           Function0<Unit> onNoDisplay);

    void display(Context context,
                 String title,
                 String message,
                 int level,
                 boolean cancelled,
                 boolean nxtDecide);

    int getLevel();

    int getMode();

    boolean isEnabled();

    final class Locator {
        public static final Locator instance = new Locator();

        /**
         * Obtain {@link DefaultMarker} object, if not exist, then throw exception.
         *
         * @return {@link DefaultMarker} object, which cannot be {@code null}.
         */
        public final DefaultMarker require() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            DefaultMarker service;
            try {
                Object o = ServiceRegistry.getServices().get(DefaultMarker.class);
                service = o instanceof DefaultMarker ? (DefaultMarker) o : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = DefaultMarker.class.getName();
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
        public static void showMessage$default(DefaultMarker target,
                                               Context context,
                                               String title,
                                               String message,
                                               int level,
                                               boolean cancelled,
                                               boolean nxtDecide,
                                               int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if ((mask & 8) != 0) {
                    level = 0;
                }
                if ((mask & 16) != 0) {
                    cancelled = false;
                }
                if ((mask & 32) != 0) {
                    nxtDecide = false;
                }
                target.display(context, title, message, level, cancelled, nxtDecide);
            }
        }

        public static void requestPermission$default(DefaultMarker target,
                                                     Activity activity,
                                                     Function0 onGranted,
                                                     Function0 onNoDisplay,
                                                     int mask,
                                                     Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if ((mask & 4) != 0) {
                    onNoDisplay = null;
                }

                target.requestPermission(activity, onGranted, onNoDisplay);
            }
        }
    }
}
