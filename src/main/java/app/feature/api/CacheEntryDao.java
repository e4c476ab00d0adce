/*
 * Declares one upload operation taking an Android Context, plus a Holder whose get() returns the
 * implementation registered in ServiceRegistry under this interface's Class key. Callers reach it
 * through Companion, and a registration must exist first or get() throws.
 */
package app.feature.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

public interface CacheEntryDao {
   Holder Companion = Holder.INSTANCE;

   void upload(Context context);

   public static final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final CacheEntryDao get() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         CacheEntryDao service;
         try {
            Object candidate = ServiceRegistry.getServices().get(CacheEntryDao.class);
            // instanceof is false for null, so a null lookup result and a value of the wrong type
            // both become null here.
            service = candidate instanceof CacheEntryDao ? (CacheEntryDao) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            String name = CacheEntryDao.class.getName();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new ServiceNotFoundException(name);
         }

         return service;
      }
   }
}
