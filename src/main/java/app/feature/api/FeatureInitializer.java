package app.feature.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/**
 * Opens a feature from the home page's list; a feature module registers it.
 */
public interface FeatureInitializer {
   Holder Companion = Holder.INSTANCE;

   void initialize(Context context);

   final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final FeatureInitializer getInstance() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         FeatureInitializer service;
         try {
            Object candidate = ServiceRegistry.getServices().get(FeatureInitializer.class);
            service = candidate instanceof FeatureInitializer ? (FeatureInitializer) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            throw new ServiceNotFoundException(FeatureInitializer.class.getName());
         }

         return service;
      }
   }
}
