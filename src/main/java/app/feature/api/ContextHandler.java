package app.feature.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/**
 * Opens a feature from the home page; a feature module registers it (the WeChat clean module, for one).
 */
public interface ContextHandler {
   Holder Companion = Holder.INSTANCE;

   void initialize(Context context);

   final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final ContextHandler getInstance() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         ContextHandler service;
         try {
            Object candidate = ServiceRegistry.getServices().get(ContextHandler.class);
            service = candidate instanceof ContextHandler ? (ContextHandler) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            throw new ServiceNotFoundException(ContextHandler.class.getName());
         }

         return service;
      }
   }
}
