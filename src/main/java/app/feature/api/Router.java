package app.feature.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/**
 * Opens the feature screen that a route names, from the home page's cards; a feature module registers it.
 */
public interface Router {
   Holder Companion = Holder.INSTANCE;

   void open(Context context, String route);

   final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final Router getInstance() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         Router service;
         try {
            Object candidate = ServiceRegistry.getServices().get(Router.class);
            service = candidate instanceof Router ? (Router) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            throw new ServiceNotFoundException(Router.class.getName());
         }

         return service;
      }
   }
}
