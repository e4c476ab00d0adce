/*
 * Describes one app variant: its start-up hook, the entries that open feature screens, the flags
 * that turn features on, and the AppLifecycle callbacks it inherits. The nested Companion looks up
 * at most one implementation through ServiceLoader and caches it in a static volatile field. When
 * none is found it returns null, or an absent Optional, instead of failing. DefaultImpls holds
 * static fallback bodies that take the implementing object as their first argument, so an
 * implementation can forward to them. Members with no DefaultImpls body, such as isUsualPhoneApp,
 * supportAutoClean and shouldShowPennyPurchaseDialog, must be written by each implementation.
 */
package trade.cleanup.matrices.main.spi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.AnyThread;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import app.lifecycle.module.AppLifecycle;
import app.lifecycle.module.AttributionKind;
import ad.loader.impl.StringDecoder;
import servicelocator.core.ServiceRegistry;

import java.util.ServiceLoader;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import java.lang.IllegalStateException;
import kotlin.jvm.functions.Function1;

/**
 * App variant abstraction, loaded through {@link ServiceLoader}.
 */
public interface MainVariants extends AppLifecycle {

    /**
     * The DefaultImpls body does nothing, so a variant that forwards here adds no start-up work.
     */
    void appInit(Application application);

    boolean doVipOneStepLogin();
    /**
     * The DefaultImpls body returns null, so callers must handle a null result.
     */
    String getStringByAxJumpActivityInfo();

    void enterZnRepeatPictureActivity(Activity activity);
    void enterZnPhoneDownCoolActivity(Activity activity);
    void enterZnCleanBaseActivity(Activity activity);
    void enterZnPowerSaveActivity(Activity activity);
    void enterZnWxActivity(Activity activity);
    void enterWallSettingsActivity(Activity activity);
    void wallpaperLauncher(Activity activity);
    /**
     * The callback receives whether a back ad was shown. The default calls it with false before
     * returning, so callers must not assume the callback runs later.
     */
    void showFeaturePageBackAd(Function1<? super Boolean, Unit> callback);
    boolean isEnabled();
    boolean isShowRewardedAdButton();

    boolean getAutoLoopState();
    boolean supportAutoClean();
    boolean isZhiNengVariant();
    boolean isTtVariant();
    boolean isAnXinVariant();
    boolean isUsualPhoneApp();
    boolean isCaiqiCleanupMaster();
    boolean isFastAiCoolingEnable();
    boolean isSuperGuardEnable();
    /**
     * The DefaultImpls body ignores the value, so forwarding variants keep no VIP state here.
     */
    void    setLauncherVipState(int vipState);
    boolean isCloudCleanEnable();
    boolean isYingXueCooling();
    boolean isPhoneCoolingKing();
    boolean shouldShowPennyPurchaseDialog();
    boolean isPhoneUpKeepEnable();
    boolean shouldDefaultAddPayHomeFragment();
    boolean isPhoneCleanEnable();
    boolean isIceCrystalCooling();
    boolean isLinglongClean();
    boolean isStarlightCoolDown();
    boolean isWindSpeed();
    boolean isCleanUpInTimeEnable();
    boolean isStepClean();
    boolean isUniversalCoolingBox();
    boolean isQingkuaiApp();
    boolean isYouYangClean();
    boolean isInstantCoolingBox();
    boolean isWechatComponentEnable();
    boolean shouldShowHornAudio();
    boolean checkWallPaperSettingsState();
    boolean isYemaCleanupButler();

    /**
     * The default hands back whatever AppLifecycle.LifecycleHelper.serviceRegistrant builds for
     * this object.
     */
    @Override
    Function1<ServiceRegistry, Unit> provideServiceRegistrant();

    @Override void onBaseContextAttached(Application application, boolean isMainProcess, boolean isDebug);
    @Override void onAttributionComplete(Application application, AttributionKind attribution, boolean isDebug);
    @Override void onCreate(Application application, boolean isMainProcess, boolean isDebug);
    @Override void onPrivacyAgreementAgreed(Application application, boolean isDebug);
    @Override void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isDebug);

    /**
     * Boxed on purpose: the default returns null, so a caller that unboxes it directly would throw
     * a NullPointerException for a forwarding variant.
     */
    Boolean isBootProcessCompleted(Context context);
    boolean isQianchenClean();
    boolean isFromWidgetIntent(Intent intent);

    /**
     * A separate Companion object, not $$INSTANCE, but every field it uses is static, so both
     * reach the same cached variant and lock.
     */
    Companion Companion = new Companion();

    final class Companion {

        /**
         * Null both before the first lookup and after a lookup that found no provider. In the
         * second case each later call takes the lock and runs ServiceLoader again.
         */
        public static volatile MainVariants instance;
        public static final Companion $$INSTANCE = new Companion();
        /**
         * Makes loading happen only once at a time, so two threads cannot both store a variant.
         */
        public static final ReentrantLock LOCK = new ReentrantLock();

        /**
         * Double-checked locking like the CleanupMatrixWPService lookup, except that finding no
         * provider is allowed. With 0 providers it returns null, with 1 it caches and returns that
         * provider, and with 3 the check below throws an exception naming the count.
         */
        @AnyThread
        public MainVariants getOrNull() {
            if (instance == null) {
                LOCK.lock();
                try {
                    if (instance == null) {
                        ServiceLoader<MainVariants> loader = ServiceLoader.load(MainVariants.class);
                        int size = Iterables.size(loader);
                        if (size != 0 && size != 1) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}) + MainVariants.class + ".");
                        }
                        // single() is safe here because size was just checked to be exactly 1.
                        // Otherwise the field gets null.
                        instance = size == 0 ? null : CollectionsKt.single(loader);
                    }
                } finally {
                    LOCK.unlock();
                }
            }
            return instance;
        }

        @AnyThread
        public Optional<MainVariants> get() {
            // Wraps getOrNull in a Guava Optional, which is absent when no provider exists. A
            // multiple-provider error still propagates from getOrNull.
            return Optional.fromNullable(getOrNull());
        }
    }

    /**
     * The interface's default members, which an implementation forwards to: the lifecycle
     * callbacks are those of {@link AppLifecycle.LifecycleHelper}; a variant feature is off, an
     * entry opens nothing, and no back ad is shown (the callback hears false at once).
     */
    final class DefaultImpls {

        /**
         * Lifecycle defaults all pass the variant and arguments straight to the matching
         * AppLifecycle.LifecycleHelper method, so shared start-up behaviour lives there.
         */
        public static Function1<ServiceRegistry, Unit> provideServiceRegistrant(MainVariants o) {
            return AppLifecycle.LifecycleHelper.serviceRegistrant(o);
        }

        public static void onBaseContextAttached(MainVariants o, Application application, boolean isMainProcess, boolean isDebug) {
            AppLifecycle.LifecycleHelper.defaultBaseContextAttached(o, application, isMainProcess, isDebug);
        }

        public static void onAttributionComplete(MainVariants o, Application application, AttributionKind attribution, boolean isDebug) {
            AppLifecycle.LifecycleHelper.defaultAttributionComplete(o, application, attribution, isDebug);
        }

        public static void onCreate(MainVariants o, Application application, boolean isMainProcess, boolean isDebug) {
            AppLifecycle.LifecycleHelper.defaultOnCreate(o, application, isMainProcess, isDebug);
        }

        public static void onPrivacyAgreementAgreed(MainVariants o, Application application, boolean isDebug) {
            AppLifecycle.LifecycleHelper.defaultPrivacyAgreed(o, application, isDebug);
        }

        public static void onPrivacyAgreementDisagreedWhenApplicationOnCreate(MainVariants o, Application application, boolean isDebug) {
            AppLifecycle.LifecycleHelper.defaultPrivacyDisagreed(o, application, isDebug);
        }

        /**
         * Empty on purpose: the default start-up hook does nothing.
         */
        public static void appInit(MainVariants o, Application application) {
        }

        public static void showFeaturePageBackAd(MainVariants o, Function1<? super Boolean, Unit> callback) {
            // Runs on the caller's thread before the method returns, reporting that no ad was
            // shown.
            callback.invoke(false);
        }

        public static String getStringByAxJumpActivityInfo(MainVariants o) {
            return null;
        }

        public static void setLauncherVipState(MainVariants o, int vipState) {
        }

        /**
         * Null, not false, which leaves a forwarding variant's answer undecided for callers that
         * tell the two apart.
         */
        public static Boolean isBootProcessCompleted(MainVariants o, Context context) {
            return null;
        }

        /**
         * A forwarding variant treats every intent as not coming from a widget.
         */
        public static boolean isFromWidgetIntent(MainVariants o, Intent intent) {
            return false;
        }

        /**
         * Each entry default below is empty, so a forwarding variant opens no screen and the
         * calling activity stays in place.
         */
        public static void enterZnRepeatPictureActivity(MainVariants o, Activity activity) {
        }

        public static void enterZnPhoneDownCoolActivity(MainVariants o, Activity activity) {
        }

        public static void enterZnCleanBaseActivity(MainVariants o, Activity activity) {
        }

        public static void enterZnPowerSaveActivity(MainVariants o, Activity activity) {
        }

        public static void enterZnWxActivity(MainVariants o, Activity activity) {
        }

        public static void enterWallSettingsActivity(MainVariants o, Activity activity) {
        }

        public static void wallpaperLauncher(MainVariants o, Activity activity) {
        }

        /**
         * Every flag default from here on returns false, so a forwarding variant has the feature
         * turned off until it overrides the method.
         */
        public static boolean isEnabled(MainVariants o) {
            return false;
        }

        public static boolean isShowRewardedAdButton(MainVariants o) {
            return false;
        }

        public static boolean getAutoLoopState(MainVariants o) {
            return false;
        }

        public static boolean isZhiNengVariant(MainVariants o) {
            return false;
        }

        public static boolean isTtVariant(MainVariants o) {
            return false;
        }

        public static boolean isAnXinVariant(MainVariants o) {
            return false;
        }

        public static boolean isCaiqiCleanupMaster(MainVariants o) {
            return false;
        }

        public static boolean isFastAiCoolingEnable(MainVariants o) {
            return false;
        }

        public static boolean isSuperGuardEnable(MainVariants o) {
            return false;
        }

        public static boolean isCloudCleanEnable(MainVariants o) {
            return false;
        }

        public static boolean isYingXueCooling(MainVariants o) {
            return false;
        }

        public static boolean isPhoneCoolingKing(MainVariants o) {
            return false;
        }

        public static boolean isPhoneUpKeepEnable(MainVariants o) {
            return false;
        }

        public static boolean shouldDefaultAddPayHomeFragment(MainVariants o) {
            return false;
        }

        public static boolean isPhoneCleanEnable(MainVariants o) {
            return false;
        }

        public static boolean isIceCrystalCooling(MainVariants o) {
            return false;
        }

        public static boolean isLinglongClean(MainVariants o) {
            return false;
        }

        public static boolean isStarlightCoolDown(MainVariants o) {
            return false;
        }

        public static boolean isWindSpeed(MainVariants o) {
            return false;
        }

        public static boolean isCleanUpInTimeEnable(MainVariants o) {
            return false;
        }

        public static boolean isStepClean(MainVariants o) {
            return false;
        }

        public static boolean isUniversalCoolingBox(MainVariants o) {
            return false;
        }

        public static boolean isQingkuaiApp(MainVariants o) {
            return false;
        }

        public static boolean isYouYangClean(MainVariants o) {
            return false;
        }

        public static boolean isInstantCoolingBox(MainVariants o) {
            return false;
        }

        public static boolean isWechatComponentEnable(MainVariants o) {
            return false;
        }

        public static boolean shouldShowHornAudio(MainVariants o) {
            return false;
        }

        /**
         * Reports the wallpaper settings check as not passed for forwarding variants.
         */
        public static boolean checkWallPaperSettingsState(MainVariants o) {
            return false;
        }

        public static boolean isYemaCleanupButler(MainVariants o) {
            return false;
        }

        public static boolean isQianchenClean(MainVariants o) {
            return false;
        }

        /**
         * A forwarding variant reports that it did not perform the one-step VIP login.
         */
        public static boolean doVipOneStepLogin(MainVariants o) {
            return false;
        }
    }
}
