/*
 * Declares openDetails, openReport, readiness and count queries, and startScan from an Activity
 * with a completion callback. DefaultImpls fills in an omitted requestCode before delegating to
 * openReport. Holder.get() returns the implementation registered in ServiceRegistry under this
 * interface's Class and throws when there is none.
 */
package app.feature.api;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DownloadLogger {
   Holder Companion = Holder.INSTANCE;

   void openDetails(Context path_app, String fileName, String content);

   void openReport(Context targtActivity, String className, String filePath, int requestCode);

   boolean isReady();

   int getCount();

   void startScan(Activity today, int requestCode, Function0<Unit> callback);

   public static final class DefaultImpls {
      /**
       * mask holds one bit per openReport parameter, counting context as bit 0, and only bit 3
       * (value 8, requestCode) is examined. A mask of 8 turns any requestCode passed in into -1,
       * and a mask of 0 keeps it.
       */
      public static void openReport$default(DownloadLogger logger, Context context, String className, String filePath, int requestCode, int mask, Object unused) {
         // Any non-null final argument is rejected with UnsupportedOperationException before
         // openReport is reached.
         if (unused != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         if ((mask & 8) != 0) {
            requestCode = -1;
         }

         logger.openReport(context, className, filePath, requestCode);
      }
   }

   public static final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final DownloadLogger get() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         DownloadLogger service;
         try {
            Object candidate = ServiceRegistry.getServices().get(DownloadLogger.class);
            service = candidate instanceof DownloadLogger ? (DownloadLogger) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            String name = DownloadLogger.class.getName();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new ServiceNotFoundException(name);
         }

         return service;
      }
   }
}
