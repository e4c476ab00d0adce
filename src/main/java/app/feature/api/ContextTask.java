package app.feature.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/**
 * Opens a feature from the home page; a feature module registers it (the attribution module, for one).
 */
public interface ContextTask {
   Holder Companion = Holder.INSTANCE;

   void initialize(Context context);

   final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final ContextTask getInstance() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         ContextTask service;
         try {
            Object candidate = ServiceRegistry.getServices().get(ContextTask.class);
            service = candidate instanceof ContextTask ? (ContextTask) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            throw new ServiceNotFoundException(ContextTask.class.getName());
         }

         return service;
      }
   }
}
