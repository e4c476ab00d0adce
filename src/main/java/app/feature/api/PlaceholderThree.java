/*
 * Declares init, release and clear hooks with no arguments, plus a Holder whose get() returns the
 * implementation registered in ServiceRegistry under PlaceholderThree.class. It throws
 * ServiceNotFoundException when there is none. The interface itself places no rule on the order in
 * which the three hooks are called.
 */
package app.feature.api;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

public interface PlaceholderThree {
   Holder Companion = Holder.INSTANCE;

   void init();

   void release();

   void clear();

   public static final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final PlaceholderThree get() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         PlaceholderThree service;
         try {
            // The lookup key is the Class object, so the registration must use exactly
            // PlaceholderThree.class, not an implementing class.
            Object candidate = ServiceRegistry.getServices().get(PlaceholderThree.class);
            service = candidate instanceof PlaceholderThree ? (PlaceholderThree) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            String name = PlaceholderThree.class.getName();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new ServiceNotFoundException(name);
         }

         return service;
      }
   }
}
