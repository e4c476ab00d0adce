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

    void appInit(Application application);

    boolean doVipOneStepLogin();
    String getStringByAxJumpActivityInfo();

    void enterZnRepeatPictureActivity(Activity activity);
    void enterZnPhoneDownCoolActivity(Activity activity);
    void enterZnCleanBaseActivity(Activity activity);
    void enterZnPowerSaveActivity(Activity activity);
    void enterZnWxActivity(Activity activity);
    void enterWallSettingsActivity(Activity activity);
    void wallpaperLauncher(Activity activity);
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

    @Override
    Function1<ServiceRegistry, Unit> provideServiceRegistrant();

    @Override void onBaseContextAttached(Application application, boolean isMainProcess, boolean isDebug);
    @Override void onAttributionComplete(Application application, AttributionKind attribution, boolean isDebug);
    @Override void onCreate(Application application, boolean isMainProcess, boolean isDebug);
    @Override void onPrivacyAgreementAgreed(Application application, boolean isDebug);
    @Override void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isDebug);

    Boolean isBootProcessCompleted(Context context);
    boolean isQianchenClean();
    boolean isFromWidgetIntent(Intent intent);

    Companion Companion = new Companion();

    final class Companion {

        public static volatile MainVariants instance;
        public static final Companion $$INSTANCE = new Companion();
        public static final ReentrantLock LOCK = new ReentrantLock();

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
            return Optional.fromNullable(getOrNull());
        }
    }
}
