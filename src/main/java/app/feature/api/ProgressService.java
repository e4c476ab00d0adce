package app.feature.api;

import android.content.Context;

import java.util.List;
import java.util.concurrent.locks.Lock;

import app.data.model2.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;

/**
 * Opens a feature from the home page; a feature module registers it (the photo clean module, for one).
 */
public interface ProgressService {
   Holder Companion = Holder.INSTANCE;

   void start(Context context);

   /** The recycle-bin source the feature's items are filed under. */
   Integer getOrder();

   /** Moves the items into the recycle bin under {@code order}, then calls back. */
   void runTasks(Context context, Integer order, List<FileItem> items, Function0<Unit> callback);

   final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final ProgressService getInstance() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         ProgressService service;
         try {
            Object candidate = ServiceRegistry.getServices().get(ProgressService.class);
            service = candidate instanceof ProgressService ? (ProgressService) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            throw new ServiceNotFoundException(ProgressService.class.getName());
         }

         return service;
      }
   }
}
