/*
 * Declares the VIP service operations: state and time queries, login, price, purchase, renewal and
 * trial dialog calls, listener registration and code helpers. The static get() and Companion.get()
 * resolve the same registered implementation under VipService.class and throw
 * ServiceNotFoundException when it is absent. DefaultImpls methods fill in omitted trailing
 * arguments, chosen by bits of a mask, before delegating to the matching interface method.
 */
package app.feature.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import app.presenter.base.ParamsCallback;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface VipService {
   Holder Companion = Holder.INSTANCE;

   /** The registered VIP service (Companion.get()), under the name the Kotlin callers use. */
   static VipService get() {
      // This throws ServiceNotFoundException, as Holder.get() does, when nothing is registered.
      return Companion.get();
   }

   boolean isSubscribed();

   long getExpireTime();

   long getLastCheckTime();

   long getStartTime();

   int getVersionCode();

   String getProductId();

   long getBalance();

   String getRegion();

   boolean isVerified();

   boolean isFornaxReady();

   boolean isSecureEnabled();

   boolean isVip();

   boolean isPaid();

   int getStatusCode();

   boolean isLoggedIn();

   boolean isFeatureEnabled();

   void oneStepLogin(Activity activity);

   void queryPrice(Function2<? super Long, ? super String, Unit> callback);

   void restore(Context context);

   int getRetryCount();

   void setParamsListener(ParamsCallback key_model);

   void removeParamsListener(ParamsCallback key_model);

   void refresh(Context target);

   void initFornax();

   String normalizeCode(String code);

   int getCodeLength(String code);

   boolean isExpired(long time);

   long getRemainTime();

   Intent buildRewardIntent(Context context);

   String buildKey(String first, String second);

   void showLoginPrompt(Activity activity, boolean enabled, int requestCode, Function1<? super Boolean, Unit> callback);

   void showPurchaseDialog(Context context, int requestCode, Function1<? super Boolean, Unit> callback);

   void showRenewDialog(Context context, int requestCode, Function1<? super Boolean, Unit> callback);

   void showTrialDialog(Context context, int requestCode, int extraCode, Function1<? super Boolean, Unit> callback);

   void openWebPurchase(Context context, boolean isSubscription, String productId);

   public static final class DefaultImpls {
      /**
       * Bits count from context at 0, so bit 2 (value 4) is callback. A mask of 4 sends null in
       * its place, and a mask of 0 passes the given callback on.
       */
      public static void showPurchaseDialog$default(VipService service, Context context, int requestCode, Function1 callback, int mask, Object unused) {
         // Any non-null last argument is refused with UnsupportedOperationException, and no dialog
         // is requested.
         if (unused != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         } else {
            if ((mask & 4) != 0) {
               callback = null;
            }

            service.showPurchaseDialog(context, requestCode, callback);
         }
      }

      /**
       * Two parameters can default here: bit 2 (value 4) sets extraCode to -1 and bit 3 (value 8)
       * sets callback to null. For example, mask 12 applies both and sends (context, requestCode,
       * -1, null).
       */
      public static void showTrialDialog$default(VipService service, Context context, int requestCode, int extraCode, Function1 callback, int mask, Object unused) {
         if (unused != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         } else {
            if ((mask & 4) != 0) {
               extraCode = -1;
            }

            // Each bit is tested on its own, so the two defaults combine freely.
            if ((mask & 8) != 0) {
               callback = null;
            }

            service.showTrialDialog(context, requestCode, extraCode, callback);
         }
      }

      /**
       * time is parameter 0, so bit 0 (value 1) replaces it with 0L. isExpired$default(service,
       * 500L, 1, null) therefore calls isExpired(0L).
       */
      public static boolean isExpired$default(VipService service, long time, int mask, Object unused) {
         if (unused != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         } else {
            if ((mask & 1) != 0) {
               time = 0L;
            }

            return service.isExpired(time);
         }
      }

      /**
       * This uses the same layout as showPurchaseDialog$default: bit 2 (value 4) replaces callback
       * with null before showRenewDialog is called.
       */
      public static void showRenewDialog$default(VipService service, Context context, int requestCode, Function1 callback, int mask, Object unused) {
         if (unused != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         } else {
            if ((mask & 4) != 0) {
               callback = null;
            }

            service.showRenewDialog(context, requestCode, callback);
         }
      }
   }

   public static final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final VipService get() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         VipService service;
         try {
            Object candidate = ServiceRegistry.getServices().get(VipService.class);
            // instanceof rejects both a null result and an object under this key that does not
            // implement VipService.
            service = candidate instanceof VipService ? (VipService) candidate : null;
         } finally {
            // The lock is released in finally, so an exception while reading the map still frees
            // the registry lock.
            lock.unlock();
         }

         if (service == null) {
            String name = VipService.class.getName();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new ServiceNotFoundException(name);
         }

         return service;
      }
   }
}
