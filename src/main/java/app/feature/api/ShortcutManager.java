package app.feature.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/**
 * Creates a feature's shortcut from the home page's list; a feature module registers it.
 */
public interface ShortcutManager {
   Holder Companion = Holder.INSTANCE;

   void createShortcut(Context context);

   final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final ShortcutManager getInstance() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         ShortcutManager service;
         try {
            Object candidate = ServiceRegistry.getServices().get(ShortcutManager.class);
            service = candidate instanceof ShortcutManager ? (ShortcutManager) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            throw new ServiceNotFoundException(ShortcutManager.class.getName());
         }

         return service;
      }
   }
}
