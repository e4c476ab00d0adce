package app.feature.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/**
 * Opens a feature from the home page; a feature module registers it (the media clean module, for one).
 */
public interface ContextInitializer {
   Holder Companion = Holder.INSTANCE;

   void initialize(Context context);

   final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final ContextInitializer getInstance() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         ContextInitializer service;
         try {
            Object candidate = ServiceRegistry.getServices().get(ContextInitializer.class);
            service = candidate instanceof ContextInitializer ? (ContextInitializer) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            throw new ServiceNotFoundException(ContextInitializer.class.getName());
         }

         return service;
      }
   }
}
