/*
 * Declares a screen's content as a service: many text getters, a title string resource id, an icon
 * drawable id, an enabled flag and a text colour int, each computed from a Context. A holder
 * resolves the implementation from ServiceRegistry under ScreenConfig.class, so screens read all
 * of these through one registered object fetched via SERVICE_HOLDER.get(), which throws instead of
 * returning null.
 */
package app.feature.api;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface ScreenConfig {

    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    String getErrorMessage(@NonNull Context context);

    String getConfirmText(@NonNull Context context);

    String getCancelText(@NonNull Context context);

    String getActionText(@NonNull Context context);

    String getDescription(@NonNull Context context);

    String getHelpText(@NonNull Context context);

    String getCaption(@NonNull Context context);

    /** @return the raw icon resource id to load */
    @DrawableRes
    int getIconResId(@NonNull Context context);

    String getLabel(@NonNull Context context);

    String getPrivacyUrl(@NonNull Context context);

    String getPrefix(@NonNull Context context);

    String getSecondaryText(@NonNull Context context);

    String getSubtitle(@NonNull Context context);

    /**
     * Unlike the String getters, this returns a resource id, so callers resolve it themselves
     * through the Context's resources.
     */
    @StringRes
    int getTitleResId(@NonNull Context context);

    String getHint(@NonNull Context context);

    boolean isEnabled(@NonNull Context context);

    /**
     * It has no resource annotation, so lint applies no resource-type check to this int.
     */
    int getTextColor(@NonNull Context context);

    String getHeadline(@NonNull Context context);

    String getLinkText(@NonNull Context context);

    String getTip(@NonNull Context context);

    String getNotice(@NonNull Context context);

    String getFooter(@NonNull Context context);

    String getSummary(@NonNull Context context);

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public final ScreenConfig get() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();
            ScreenConfig service;
            try {
                final Object registered = ServiceRegistry.getServices().get(ScreenConfig.class);
                service = (registered instanceof ScreenConfig) ? (ScreenConfig) registered : null;
            } finally {
                lock.unlock();
            }
            // Every getter above is reached only through a non-null instance, since a missing one
            // throws here.
            if (service == null) {
                String name = ScreenConfig.class.getName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
