package app.feature.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/**
 * Opens a feature from the home page; a feature module registers it (the cache-clean module,
 * {@code app.init}, for one).
 */
public interface ReportUploader {
   Holder Companion = Holder.INSTANCE;

   Holder holder = Holder.INSTANCE;

   void upload(Context context);

   final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final ReportUploader getInstance() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         ReportUploader service;
         try {
            Object candidate = ServiceRegistry.getServices().get(ReportUploader.class);
            service = candidate instanceof ReportUploader ? (ReportUploader) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            throw new ServiceNotFoundException(ReportUploader.class.getName());
         }

         return service;
      }

      /** The same lookup as {@link #getInstance()}, under the name some callers use. */
      public final ReportUploader get() {
         return getInstance();
      }
   }
}
