/*
 * Gathers flag queries, Activity launchers, intent building, a settings switch, callback hooks and
 * a scan start behind one interface. DefaultImpls supplies a null callback when resolveIntent is
 * called without one. Holder.get() returns the implementation registered in ServiceRegistry under
 * ResourceDao.class and throws ServiceNotFoundException when it is missing or of another type.
 */
package app.feature.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.locks.Lock;

import ad.loader.impl.StringDecoder;
import app.scan.core.ScanType;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ResourceDao {
   Holder Companion = Holder.INSTANCE;

   boolean isAvailable();

   boolean isActive();

   boolean checkWallPaperSettingsState();

   boolean shouldShowPennyPurchaseDialog();

   boolean shouldShowHornAudio();

   void enterZnCleanBaseActivity(Activity activity);

   void enterZnPhoneDownCoolActivity(Activity activity);

   void enterZnPowerSaveActivity(Activity activity);

   void enterZnRepeatPictureActivity(Activity activity);

   void enterZnWxActivity(Activity activity);

   String getAppVersion(Context target);

   String getStringByAxJumpActivityInfo();

   /**
    * onComplete is a Kotlin Function0, so a lambda written in Java must return Unit.INSTANCE.
    */
   void launch(Activity activity, Function0<Unit> onComplete);

   boolean isCleanupDone();

   boolean isCaiqiCleanupMaster();

   boolean isOpen();

   boolean isEnabled();

   boolean isIceCrystalCooling();

   boolean isInstantCoolingBox();

   boolean isLinglongClean();

   boolean isPhoneCoolingKing();

   boolean isQianchenClean();

   boolean isShowRewardedAdButton();

   boolean isDebug();

   boolean isSupported();

   void wallpaperLauncher(Activity activity);

   boolean isStarlightCoolDown();

   boolean isStepClean();

   boolean isUniversalCoolingBox();

   boolean isUsualPhoneApp();

   boolean isWindSpeed();

   boolean isYemaCleanupButler();

   boolean isYingXueCooling();

   boolean isYouYangClean();

   void init(Context target);

   void startAboutUsActivity(Context target);

   /**
    * The target is named by a String rather than a Class, so a wrong name is not caught at compile
    * time.
    */
   Intent buildIntent(Context target, String className);

   boolean isEnabledFlag();

   void setSwitch(Context target, boolean enabled);

   boolean isPremium();

   boolean isReady();

   void setLauncherVipState(int state);

   void showFeaturePageBackAd(Function1<? super Boolean, Unit> callback);

   void prepare(Context context, Function0<Unit> onComplete);

   void startScan(Context context, ScanType scanType, long value);

   void resolveIntent(Context context, Function1<? super Intent, Unit> callback);

   public static final class DefaultImpls {
      /**
       * mask has one bit per resolveIntent parameter, starting with type_id at bit 0, so bit 1
       * (value 2) marks callback as omitted. A mask of 2 forwards null even if a callback was
       * passed, and a mask of 0 forwards the callback unchanged.
       */
      public static void resolveIntent$default(ResourceDao target, Context type_id, Function1 callback, int mask, Object image_model) {
         // A non-null last argument always ends in UnsupportedOperationException before
         // resolveIntent is reached.
         if (image_model != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         if ((mask & 2) != 0) {
            // Implementations of resolveIntent must therefore accept a null callback.
            callback = null;
         }

         target.resolveIntent(type_id, callback);
      }
   }

   public static final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final ResourceDao get() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         ResourceDao service;
         try {
            Object candidate = ServiceRegistry.getServices().get(ResourceDao.class);
            // instanceof is false for null as well as for a foreign type, so both cases reach the
            // throw below.
            service = candidate instanceof ResourceDao ? (ResourceDao) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            String name = ResourceDao.class.getName();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new ServiceNotFoundException(name);
         }

         return service;
      }
   }
}
