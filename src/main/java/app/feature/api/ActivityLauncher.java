package app.feature.api;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import app.core.common.api.LicenseVerifier;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/**
 * The battery saver's entry points for the battery screens: its permission request, its result
 * page, its switch and prompt. Registered by the battery-saver module
 * ({@code app.feature.battery.saver.ServiceRegistrant}) and looked up through {@link Holder}.
 */
public interface ActivityLauncher {
   Holder holder = Holder.INSTANCE;

   Holder locator = Holder.INSTANCE;

   Holder Companion = Holder.INSTANCE;

   /** Asks for the permission the saver needs; {@code callback} hears whether it was granted. */
   void requestPermission(Activity activity, LicenseVerifier callback, String source);

   /** Opens the saver's result page for a finished saving task. */
   void showMessage(Context context, String token, String actionType, int count, boolean isVip, boolean showCount);

   default void showMessage(Context context, String token, String actionType, int count, boolean isVip) {
      showMessage(context, token, actionType, count, isVip, false);
   }

   /** Whether the battery saver feature is switched on. */
   boolean isEnabled();

   /** Whether the saver's permission is granted. */
   boolean isReady();

   void showDialog(Activity activity, String title, String message);

   final class Defaults {
      public static void requestPermission(ActivityLauncher launcher, Activity activity, LicenseVerifier callback, String source, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         if ((mask & 4) != 0) {
            source = null;
         }
         launcher.requestPermission(activity, callback, source);
      }

      public static void requestPermission$default(ActivityLauncher launcher, Activity activity, LicenseVerifier callback, String source, int mask, Object marker) {
         requestPermission(launcher, activity, callback, source, mask, marker);
      }

      public static void showMessage(ActivityLauncher launcher, Context context, String token, String actionType, int count, boolean isVip, boolean showCount, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         if ((mask & 32) != 0) {
            showCount = false;
         }
         launcher.showMessage(context, token, actionType, count, isVip, showCount);
      }
   }

   final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final ActivityLauncher getInstance() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         ActivityLauncher service;
         try {
            Object candidate = ServiceRegistry.getServices().get(ActivityLauncher.class);
            service = candidate instanceof ActivityLauncher ? (ActivityLauncher) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            throw new ServiceNotFoundException(ActivityLauncher.class.getName());
         }

         return service;
      }

      /** The same lookup as {@link #getInstance()}, under the name some callers use. */
      public final ActivityLauncher get() {
         return getInstance();
      }
   }
}
