/*
 * Declares the app-identity contract (name, version, flavor, language, package, channel, icon) and
 * a lookup for the implementation registered in the shared ServiceRegistry. Callers reach it
 * through ACCESSOR, a single Holder instance. Holder's getService reads the registry map under the
 * registry's lock. It throws ServiceNotFoundException when nothing usable is registered, so an
 * implementation must be registered before the first lookup.
 */
package core.startup.modules.app;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface AppInfo {
    /**
     * As an interface field this is implicitly public static final, so
     * AppInfo.ACCESSOR.getService() needs no instance.
     */
    Holder ACCESSOR = Holder.INSTANCE;

    String getAppName(Context context);

    String getAppVersion(Context context);

    String getFlavor();

    String getLanguage(Context context);

    int getVersionCode(Context context);

    @StringRes
    int getNameResId(Context context);

    String getPackageName(Context context);

    String getAppId(Context context);

    String getChannel(Context context);

    String getVersionName(Context context);

    @DrawableRes
    int getIconResId(Context context);

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        @AnyThread
        /** The registered app info, under the name the Kotlin callers use. */
        public final AppInfo getInstance() {
            return getService();
        }

        public final AppInfo getService() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            AppInfo service;

            try {
                // The map is keyed by the interface's Class, and it is read only while holding the
                // lock from ServiceRegistry.getLock().
                Object candidate = ServiceRegistry.getServices().get(AppInfo.class);
                // An entry of another type is treated like a missing one and gives null.
                service = candidate instanceof AppInfo ? (AppInfo) candidate : null;
            } finally {
                lock.unlock();
            }

            // Checked after unlocking, so the exception is thrown without the registry lock held.
            if (service == null) {
                String name = AppInfo.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            } else {
                return service;
            }
        }
    }

    final class AppInfoHelper {
        public static String resolveAppId(AppInfo appInfo, Context context) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // The result comes straight from the given implementation's getAppId, with the context
            // passed through unchanged.
            return appInfo.getAppId(context);
        }
    }
}
