/*
 * Declares a share action taking a Context, a title and a file path, plus a Holder whose get()
 * retrieves the instance registered in ServiceRegistry under Message2.class. An entry of the wrong
 * type is treated the same as no entry: get() throws ServiceNotFoundException.
 */
package app.feature.api;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

public interface Message2 {
   Holder Companion = Holder.INSTANCE;

   void share(Context path_app, String title, String filePath);

   public static final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final Message2 get() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         Message2 service;
         try {
            Object candidate = ServiceRegistry.getServices().get(Message2.class);
            service = candidate instanceof Message2 ? (Message2) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            String name = Message2.class.getName();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // This is thrown after the lock is released, so a failed lookup does not leave the
            // registry locked.
            throw new ServiceNotFoundException(name);
         }

         return service;
      }
   }
}
