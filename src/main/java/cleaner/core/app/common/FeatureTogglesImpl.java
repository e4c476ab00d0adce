/*
 * Implements ResourceDao as a stateless singleton that forwards most flag queries and navigation
 * requests to the MainVariants instance, looked up each time a method runs. When no variant is
 * registered, boolean queries return false and void actions do nothing, so callers need no null
 * checks of their own. Some methods bypass the variant: getAppVersion uses CleanupMatrixWPService,
 * launch and prepare go to PermissionHelper and ConfirmActivity, and setSwitch, startScan and
 * resolveIntent delegate to helpers in this package.
 */
package cleaner.core.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import defPackage.AboutActivity;
import defPackage.ConfirmActivity;
import defPackage.ConfirmWithTrackingActivity;
import defPackage.TrackedBackActivity;
import defPackage.TrackedConfirmActivity;
import defPackage.TabPageDelegate;

import cleaner.app.core.ui.permission.PermissionGuard;
import app.permission.dialog.PermissionHelper;
import app.feature.api.ResourceDao;
import ad.loader.impl.StringDecoder;

import app.scan.core.ScanType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;
import trade.cleanup.matrices.main.spi.MainVariants;

public final class FeatureTogglesImpl implements ResourceDao {
   /**
    * The class holds no fields, so one shared instance is enough; every answer comes from
    * MainVariants at call time.
    */
   public static final FeatureTogglesImpl INSTANCE = new FeatureTogglesImpl();

   @Override
   public boolean isAvailable() {
      // getOrNull runs on each call rather than being cached, so a variant registered later is
      // seen by the next call. This method reports the variant's clean-up-in-time switch.
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isCleanUpInTimeEnable();
   }

   @Override
   public boolean isActive() {
      // isActive is true only when a variant exists and reports the ZhiNeng variant.
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isZhiNengVariant();
   }

   @Override
   public boolean checkWallPaperSettingsState() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.checkWallPaperSettingsState();
   }

   @Override
   public void enterZnCleanBaseActivity(Activity activity) {
      // With no variant the activity is not started, and the caller gets no signal that nothing
      // opened; the other enter methods behave the same way.
      MainVariants vai = MainVariants.Companion.getOrNull();
      if (vai != null) {
         vai.enterZnCleanBaseActivity(activity);
      }

   }

   @Override
   public void enterZnPhoneDownCoolActivity(Activity activity) {
      MainVariants vai = MainVariants.Companion.getOrNull();
      if (vai != null) {
         vai.enterZnPhoneDownCoolActivity(activity);
      }

   }

   @Override
   public void enterZnPowerSaveActivity(Activity activity) {
      MainVariants vai = MainVariants.Companion.getOrNull();
      if (vai != null) {
         vai.enterZnPowerSaveActivity(activity);
      }

   }

   @Override
   public void enterZnRepeatPictureActivity(Activity activity) {
      MainVariants vai = MainVariants.Companion.getOrNull();
      if (vai != null) {
         vai.enterZnRepeatPictureActivity(activity);
      }

   }

   @Override
   public void enterZnWxActivity(Activity activity) {
      MainVariants vai = MainVariants.Companion.getOrNull();
      if (vai != null) {
         vai.enterZnWxActivity(activity);
      }

   }

   @Override
   public String getAppVersion(Context context) {
      // Unlike the other lookups this uses getOrThrow and has no null check, so the result depends
      // on that service being available.
      return CleanupMatrixWPService.Companion.getOrThrow().getAppVersion(context);
   }

   @Override
   public String getStringByAxJumpActivityInfo() {
      // The decoded default is computed before the lookup and is returned both when there is no
      // variant and when the variant yields null. For example, a variant that returns null still
      // gives the default, never null.
      String result = StringDecoder.decode(new byte[0], new byte[0]);
      MainVariants vai = MainVariants.Companion.getOrNull();
      if (vai == null) {
         return result;
      } else {
         String str = vai.getStringByAxJumpActivityInfo();
         return str == null ? result : str;
      }
   }

   @Override
   public void launch(Activity activity, Function0<Unit> callbackBack) {
      // callbackBack is wrapped in CallbackAction so a null callback is tolerated, and NoOpAction
      // fills the last callback slot. The three activity classes pass to PermissionHelper
      // unchanged.
      PermissionHelper.INSTANCE.request(
              activity,
              TrackedBackActivity.class,
              ConfirmWithTrackingActivity.class,
              TrackedConfirmActivity.class,
              new CallbackAction(callbackBack),
              NoOpAction.INSTANCE);
   }

   @Override
   public boolean isEnabledFlag() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      // Maps to the variant's cloud-clean switch.
      return vai != null && vai.isCloudCleanEnable();
   }

   @Override
   public boolean isCaiqiCleanupMaster() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isCaiqiCleanupMaster();
   }

   @Override
   public boolean isEnabled() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isEnabled();
   }

   @Override
   public boolean isIceCrystalCooling() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isIceCrystalCooling();
   }

   @Override
   public boolean isInstantCoolingBox() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isInstantCoolingBox();
   }

   @Override
   public boolean isLinglongClean() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isLinglongClean();
   }

   @Override
   public boolean isPhoneCoolingKing() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isPhoneCoolingKing();
   }

   @Override
   public boolean isQianchenClean() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isQianchenClean();
   }

   @Override
   public boolean isShowRewardedAdButton() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isShowRewardedAdButton();
   }

   @Override
   public boolean isStarlightCoolDown() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isStarlightCoolDown();
   }

   @Override
   public boolean isStepClean() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isStepClean();
   }

   @Override
   public boolean isUniversalCoolingBox() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isUniversalCoolingBox();
   }

   @Override
   public boolean isUsualPhoneApp() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isUsualPhoneApp();
   }

   @Override
   public boolean isWindSpeed() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isWindSpeed();
   }

   @Override
   public boolean isYemaCleanupButler() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isYemaCleanupButler();
   }

   @Override
   public boolean isYingXueCooling() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isYingXueCooling();
   }

   @Override
   public boolean isYouYangClean() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      return vai != null && vai.isYouYangClean();
   }

   /**
    * context must actually be an AppCompatActivity, because the cast throws ClassCastException for
    * any other Context, such as an application context.
    */
   @Override
   public void init(Context context) {
      (new PermissionGuard((AppCompatActivity) context, true)).checkPermissions();
   }

   @Override
   public boolean isReady() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      // isReady reports the variant's fast AI cooling switch.
      return vai != null && vai.isFastAiCoolingEnable();
   }

   @Override
   public Intent buildIntent(Context context, String value) {
      Intent intent = new Intent(context, TabPageDelegate.class);
      // The extra is added only for a non-null value, so a null value yields a plain intent for
      // TabPageDelegate with no extra from this method.
      if (value != null) {
         intent.putExtra(
                 StringDecoder.decode(
                         new byte[0],
                         new byte[0]),
                 value);
      }

      return intent;
   }

   @Override
   public boolean isPremium() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      // Both isPremium and isOpen become true for the AnXin variant, so changing the mapping of
      // one leaves the other as it is.
      return vai != null && vai.isAnXinVariant();
   }

   @Override
   public boolean isDebug() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      // isDebug reports the variant's super-guard switch, not a build setting.
      return vai != null && vai.isSuperGuardEnable();
   }

   @Override
   public void resolveIntent(Context context, Function1<? super Intent, Unit> callback) {
      // Context and callback go straight to ActivityLauncher.startHostActivity; this class never
      // invokes the callback itself.
      ActivityLauncher.startHostActivity(context, callback);
   }

   // True for the Tt variant or the AnXin variant
   @Override
   public boolean isOpen() {
      boolean open;
      variantCheck: {
         MainVariants vai = MainVariants.Companion.getOrNull();
         if (vai != null && vai.isTtVariant()) {
            open = true;
         } else {
            // When the Tt check fails, the variant is looked up again before the AnXin check. With
            // Tt false and AnXin true, open becomes true and the labeled block exits early; with
            // both false, open falls through to false.
            vai = MainVariants.Companion.getOrNull();
            if (vai != null && vai.isAnXinVariant()) {
               open = true;
               break variantCheck;
            }

            open = false;
         }
      }

      return open;
   }

   @Override
   public void setLauncherVipState(int vipTypeQingKuai) {
      MainVariants vai = MainVariants.Companion.getOrNull();
      if (vai != null) {
         // The int is forwarded unchanged; with no variant the value is dropped.
         vai.setLauncherVipState(vipTypeQingKuai);
      }

   }

   @Override
   public boolean shouldShowHornAudio() {
      MainVariants ai = MainVariants.Companion.getOrNull();
      // Same null-means-false rule as the other flags, written as a conditional expression.
      return ai != null ? ai.shouldShowHornAudio() : false;
   }

   @Override
   public boolean shouldShowPennyPurchaseDialog() {
      MainVariants ai = MainVariants.Companion.getOrNull();
      return ai != null ? ai.shouldShowPennyPurchaseDialog() : false;
   }

   @Override
   public void showFeaturePageBackAd(Function1<? super Boolean, Unit> callback) {
      MainVariants vai = MainVariants.Companion.getOrNull();
      if (vai != null) {
         // With no variant the callback is never invoked, with either true or false.
         vai.showFeaturePageBackAd(callback);
      }

   }

   @Override
   public boolean isSupported() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      // isSupported reports the variant's phone upkeep switch.
      return vai != null && vai.isPhoneUpKeepEnable();
   }

   @Override
   public void startAboutUsActivity(Context context) {
      AboutActivity.launcher.start(context);
   }

   @Override
   public void prepare(Context activity, Function0<Unit> callback) {
      // Goes straight to ConfirmActivity's launcher with the given callback, and no variant check
      // applies.
      ConfirmActivity.launcher.launch(activity, callback);
   }

   @Override
   public void setSwitch(Context context, boolean enabled) {
      // Sends the state through ToggleReceiver's helper, and no variant check applies.
      ToggleReceiver.HELPER.sendState(context, enabled);
   }

   @Override
   public void wallpaperLauncher(Activity context) {
      MainVariants vai = MainVariants.Companion.getOrNull();
      if (vai != null) {
         vai.wallpaperLauncher(context);
      }

   }

   @Override
   public void startScan(Context context, ScanType type, long result) {
      // Only forwards the context, type and long value unchanged to ResultReceiverBase's sender.
      ResultReceiverBase.SENDER.sendResult(context, type, result);
   }

   @Override
   public boolean isCleanupDone() {
      MainVariants vai = MainVariants.Companion.getOrNull();
      // isCleanupDone reports whether the variant is the Qingkuai app.
      return vai != null && vai.isQingkuaiApp();
   }
}
