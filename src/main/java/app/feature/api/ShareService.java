package app.feature.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/**
 * Shares a subject and text from the battery screens; the battery-protection module registers it.
 */
public interface ShareService {
   Holder holder = Holder.INSTANCE;

   void share(Context context, String subject, String content);

   final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final ShareService getInstance() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         ShareService service;
         try {
            Object candidate = ServiceRegistry.getServices().get(ShareService.class);
            service = candidate instanceof ShareService ? (ShareService) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            throw new ServiceNotFoundException(ShareService.class.getName());
         }

         return service;
      }

      /** The same lookup as {@link #getInstance()}, under the name some callers use. */
      public final ShareService get() {
         return getInstance();
      }
   }
}
