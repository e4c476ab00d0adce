package app.feature.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.locks.Lock;

import app.scan.core.ScanType;
import servicelocator.core.ServiceNotFoundException;
import servicelocator.core.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The main module's switches and entry points (variant flags, the home screen's intent, the
 * permission and back-ad flows), registered by the main module and looked up through
 * {@link Holder}.
 */
public interface FeatureToggles {
   Holder Companion = Holder.INSTANCE;

   Holder instance = Holder.INSTANCE;

   boolean isCleanUpInTimeEnabled();

   boolean isZhiNeng();

   boolean checkWallPaperSettingsState();

   void enterZnCleanBaseActivity(Activity activity);

   void enterZnPhoneDownCoolActivity(Activity activity);

   void enterZnPowerSaveActivity(Activity activity);

   void enterZnRepeatPictureActivity(Activity activity);

   void enterZnWxActivity(Activity activity);

   String getAppVersion(Context context);

   String getStringByAxJumpActivityInfo();

   void checkAndNavigate(Activity activity, Function0<Unit> callbackBack);

   boolean isEnabledFlag();

   boolean isCaiqiCleanupMaster();

   boolean isEnabled();

   boolean isIceCrystalCooling();

   boolean isInstantCoolingBox();

   boolean isLinglongClean();

   boolean isPhoneCoolingKing();

   boolean isQianchenClean();

   boolean isShowRewardedAdButton();

   boolean isStarlightCoolDown();

   boolean isStepClean();

   boolean isUniversalCoolingBox();

   boolean isUsualPhoneApp();

   boolean isWindSpeed();

   boolean isYemaCleanupButler();

   boolean isYingXueCooling();

   boolean isYouYangClean();

   void init(Context context);

   boolean isRewardReady();

   /** The intent that opens the home screen, with {@code value} as its extra when given. */
   Intent buildIntent(Context context, String value);

   boolean isPremium();

   boolean isDebug();

   /** Opens the home screen; {@code callback}, when given, may adjust the intent first. */
   void resolveIntent(Context context, Function1<? super Intent, Unit> callback);

   boolean isOpen();

   void setLauncherVipState(int vipTypeQingKuai);

   boolean shouldShowHornAudio();

   boolean shouldShowPennyPurchaseDialog();

   void showFeaturePageBackAd(Function1<? super Boolean, Unit> callback);

   boolean isSupported();

   void startAboutUsActivity(Context context);

   void checkPermissions(Context activity, Function0<Unit> callback);

   void setToggleState(Context context, boolean enabled);

   void wallpaperLauncher(Activity context);

   void sendScanResult(Context context, ScanType type, long result);

   boolean isCleanupDone();

   final class Defaults {
      /** {@link #resolveIntent} with its callback left out when bit 2 of {@code mask} is set. */
      public static void showFeatureDefaults$default(FeatureToggles target, Context context, Function1 callback, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException();
         }
         if ((mask & 2) != 0) {
            callback = null;
         }
         target.resolveIntent(context, callback);
      }
   }

   final class Holder {
      public static final Holder INSTANCE = new Holder();

      // Looks up the registered implementation while holding the registry lock.
      public final FeatureToggles getInstance() {
         Lock lock = ServiceRegistry.getLock();
         lock.lock();

         FeatureToggles service;
         try {
            Object candidate = ServiceRegistry.getServices().get(FeatureToggles.class);
            service = candidate instanceof FeatureToggles ? (FeatureToggles) candidate : null;
         } finally {
            lock.unlock();
         }

         if (service == null) {
            throw new ServiceNotFoundException(FeatureToggles.class.getName());
         }

         return service;
      }

      /** The same lookup as {@link #getInstance()}, under the name several callers use. */
      public final FeatureToggles isOpen() {
         return getInstance();
      }
   }
}
