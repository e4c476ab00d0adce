/*
 * Declares a store operation taking an Android Context, plus a Holder whose get() returns the
 * implementation registered in ServiceRegistry under EntryStore.class. The registry lock is held
 * only for the map read, and the missing-service exception carries the interface's fully qualified
 * name.
 */
package app.feature.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

public interface EntryStore {
   Holder Companion = Holder.INSTANCE;

   void store(Context path_app);

   public static final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final EntryStore get() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         EntryStore service;
         try {
            Object candidate = ServiceRegistry.getServices().get(EntryStore.class);
            service = candidate instanceof EntryStore ? (EntryStore) candidate : null;
         } finally {
            // Unlocking in finally keeps the lock from staying held if the read throws.
            lock.unlock();
         }

         if (service == null) {
            String name = EntryStore.class.getName();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new ServiceNotFoundException(name);
         }

         return service;
      }
   }
}
