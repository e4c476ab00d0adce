package app.core.common.api;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/** Opens the theme (wallpaper) settings page. */
public interface ThemeSettingsNavigator {
    Holder holder = Holder.INSTANCE;

    void open(android.app.Activity activity);

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final ThemeSettingsNavigator getInstance() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            ThemeSettingsNavigator service;
            try {
                Object registered = ServiceRegistry.getServices().get(ThemeSettingsNavigator.class);
                service = registered instanceof ThemeSettingsNavigator ? (ThemeSettingsNavigator) registered : null;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(ThemeSettingsNavigator.class.getName());
            }
            return service;
        }
    }
}
