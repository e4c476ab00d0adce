/*
 * Declares a task service that starts from a Context, runs tasks over a list of FileItem values
 * with a completion callback, and exposes a boxed limit. Holder.get() returns the implementation
 * registered in ServiceRegistry under SyncTask.class and throws ServiceNotFoundException when
 * there is none.
 */
package app.feature.api;

import android.content.Context;

import java.util.List;
import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import app.data.model2.FileItem;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SyncTask {
   Holder Companion = Holder.INSTANCE;

   /**
    * This is the same object as Companion, since both constants point at Holder.INSTANCE, so
    * either one can be used to call get().
    */
   Holder holder = Holder.INSTANCE;

   void start(Context width);

   void runTasks(Context canonicalPath, Integer pathCode, List<FileItem> pageTag, Function0<Unit> pageRecord);

   /**
    * The return type is Integer rather than int, so the declared type allows null.
    */
   Integer getLimit();

   public static final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final SyncTask get() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         SyncTask service;
         try {
            Object candidate = ServiceRegistry.getServices().get(SyncTask.class);
            service = candidate instanceof SyncTask ? (SyncTask) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            String name = SyncTask.class.getName();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new ServiceNotFoundException(name);
         }

         return service;
      }
   }
}
