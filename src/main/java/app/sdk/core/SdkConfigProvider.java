/*
 * SdkConfigProvider answers the AppConfig interface that AppConfigHolder is initialised with, as
 * wired by AppInitializer. Most string getters fetch the ScreenConfig or ItemDescriptor service
 * from its SERVICE_HOLDER on every call and pass the context from AppContextHolder. Nothing is
 * cached, so each answer reflects the current service and context. Several boolean flags and the
 * settings and color values defer to AppConfig.Defaults helpers, which receive this instance.
 * Account answers come from a fresh AccountHelper.queryAccount lookup on each call. The only state
 * held is the Application given at construction.
 */
package app.sdk.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.ColorRes;

import app.lifecycle.module.AttributionKind;
import app.feature.api.ConfigProvider;
import ad.loader.impl.StringDecoder;
import core.startup.modules.app.AppInfo;
import app.feature.api.ScreenConfig;
import app.feature.api.ItemDescriptor;
import app.core.main.config.DeviceState;
import app.feature.api.ResourceDao;

import app.core.AppConfig;
import app.core.ResourceIdProvider;

import lib.prefs.core.store.PreferenceStore;

import sdk.user.core.account.helper.AccountHelper;
import sdk.user.core.account.model.StoredRecord;
import sdk.core.AppContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.paidguide.R;

public final class SdkConfigProvider implements AppConfig {

    /**
     * Only isPremium and getVendorName read this field; every other member asks AppContextHolder
     * for a context instead.
     */
    public final Application application;

    public SdkConfigProvider(Application application) {
        this.application = application;
    }

    @Override
    public void loadSettings(Context context, String str, Function0<Unit> callback) {
        // Nothing is loaded here; the context and string are ignored, and the callback runs at
        // once on the calling thread, or is skipped when null.
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public boolean isPremium() {
        // True only when the attribution kind reported for this application is exactly
        // AttributionKind.NATURAL; any other kind gives false.
        return ConfigProvider.SERVICE_HOLDER.get().getConfig(application) == AttributionKind.NATURAL;
    }

    @Override
    public boolean isDebug() {
        // The default helper gets this provider, so its answer can depend on the other members of
        // this instance.
        return AppConfig.Defaults.isReady(this);
    }

    @Override
    public String getPackageName() {
        // Reads the same ScreenConfig value as getProfileInfo.
        return ScreenConfig.SERVICE_HOLDER.get().getPrivacyUrl(AppContextHolder.getContext());
    }

    @Override
    public String getVersionName() {
        // Reads the same ScreenConfig value as getReferrer.
        return ScreenConfig.SERVICE_HOLDER.get().getSummary(AppContextHolder.getContext());
    }

    @Override
    public String getDomain() {
        return ScreenConfig.SERVICE_HOLDER.get().getActionText(AppContextHolder.getContext());
    }

    @Override
    public String getPublicKey() {
        return ScreenConfig.SERVICE_HOLDER.get().getFooter(AppContextHolder.getContext());
    }

    @Override
    public boolean isSandbox() {
        return AppConfig.Defaults.shouldRetry(this);
    }

    @Override
    public boolean isEnabled() {
        // True whenever the account lookup returns a record, whatever that record's state.
        return AccountHelper.INSTANCE.queryAccount(AppContextHolder.getContext()) != null;
    }

    @Override
    public ResourceIdProvider getSettings() {
        return AppConfig.Defaults.defaultSettings(this);
    }

    // Each app variant has its own fixed value; otherwise it is built from the domain.
    @Override
    public String getApiHost() {
        // The variant checks run in this order, and the first flag that is true decides the
        // result, so reordering them changes the host for any build where more than one flag is
        // set. Each check fetches ResourceDao anew.
        if (ResourceDao.Companion.get().isUsualPhoneApp()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isWindSpeed()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isActive()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isInstantCoolingBox()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isEnabledFlag()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isPremium()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isDebug()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isSupported()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isCleanupDone()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isReady()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isUniversalCoolingBox()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isYingXueCooling()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isIceCrystalCooling()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isPhoneCoolingKing()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isStepClean()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isQianchenClean()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isLinglongClean()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isYouYangClean()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isYemaCleanupButler()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isCaiqiCleanupMaster()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isStarlightCoolDown()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Fallback when no variant flag matched: the decoded prefix is joined with getDomain().
        // Kotlin's stringPlus turns a null domain into the text "null" rather than throwing.
        return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), getDomain());
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return AppConfig.Defaults.isVerified(this);
    }

    @Override
    @ColorRes
    public Integer getPrimaryColor() {
        return AppConfig.Defaults.defaultPrimaryColor(this);
    }

    @Override
    public String getVendorName() {
        // The vendor name is the app name that the AppInfo service reports for the held
        // application.
        return AppInfo.ACCESSOR.getService().getAppName(application);
    }

    @Override
    public boolean isAutoRefresh() {
        return AppConfig.Defaults.isAvailable(this);
    }

    @Override
    public String getLoginMessage() {
        return ScreenConfig.SERVICE_HOLDER.get().getErrorMessage(AppContextHolder.getContext());
    }

    @Override
    public String getSessionToken() {
        // The session token is the channel value kept by AppContextHolder.
        return AppContextHolder.getChannel();
    }

    @Override
    public String getAccountId() {
        // The account id is the device id from DeviceState, not an id taken from the account
        // record.
        return DeviceState.INSTANCE.getDeviceId();
    }

    @Override
    public String getBuildId() {
        // Reads the same ScreenConfig value as getAccountInfo.
        return ScreenConfig.SERVICE_HOLDER.get().getHelpText(AppContextHolder.getContext());
    }

    @Override
    public String getRegion() {
        return ScreenConfig.SERVICE_HOLDER.get().getNotice(AppContextHolder.getContext());
    }

    @Override
    public String getApiKey() {
        return ScreenConfig.SERVICE_HOLDER.get().getLabel(AppContextHolder.getContext());
    }

    @Override
    public boolean isRestricted() {
        // True only when an account exists and its isActive() is false. The && short-circuits, so
        // the second lookup and its isActive() call run only after isEnabled found a record.
        return isEnabled() && !AccountHelper.INSTANCE.queryAccount(AppContextHolder.getContext()).isActive();
    }

    @Override
    public String getLocale() {
        // The flag is returned as the text "true" or "false".
        return String.valueOf(ScreenConfig.SERVICE_HOLDER.get().isEnabled(AppContextHolder.getContext()));
    }

    @Override
    public String getTitle() {
        // The title is a string resource id chosen by ScreenConfig and then resolved through the
        // context; an id with no matching resource makes getString throw.
        return AppContextHolder.getContext().getString(ScreenConfig.SERVICE_HOLDER.get().getTitleResId(AppContextHolder.getContext()));
    }

    @Override
    public Integer getIconRes() {
        // Both conditions must hold: the variant's isPremium flag and a stored int of exactly 1. A
        // missing key reads as the default 0, so a fresh install gets the wave banner.
        if (ResourceDao.Companion.get().isPremium() && PreferenceStore.getInstance()
                .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1) {
            return R.drawable.clear_phone_bg_big_btn;
        }
        return R.drawable.water_wave_banner_bg;
    }

    @Override
    public String getDeviceFlavor() {
        // The icon resource id is returned as decimal text; for example, an id of 2131230000
        // becomes "2131230000".
        return String.valueOf(ScreenConfig.SERVICE_HOLDER.get().getIconResId(AppContextHolder.getContext()));
    }

    // The pages the VIP web page links to: its two agreements (as the VIP screens link them),
    // the privacy policy, the personal-information and third-party lists, the user agreement.
    @Override
    public String getPageUrl() {
        // Returns the same ScreenConfig value as getRegion.
        return ScreenConfig.SERVICE_HOLDER.get().getNotice(AppContextHolder.getContext());
    }

    @Override
    public String getReferrer() {
        return ScreenConfig.SERVICE_HOLDER.get().getSummary(AppContextHolder.getContext());
    }

    @Override
    public String getDefaultPageUrl() {
        // The default page URL is the name that ItemDescriptor reports.
        return ItemDescriptor.SERVICE_HOLDER.get().getName(AppContextHolder.getContext());
    }

    @Override
    public String getProfileInfo() {
        return ScreenConfig.SERVICE_HOLDER.get().getPrivacyUrl(AppContextHolder.getContext());
    }

    @Override
    public String getAccountInfo() {
        return ScreenConfig.SERVICE_HOLDER.get().getHelpText(AppContextHolder.getContext());
    }

    @Override
    public String getUserName() {
        return ItemDescriptor.SERVICE_HOLDER.get().getDescriptionText(AppContextHolder.getContext());
    }

    // The signed-in account's tag, null when no account is signed in.
    @Override
    public String getMemberTag() {
        StoredRecord account = AccountHelper.INSTANCE.queryAccount(AppContextHolder.getContext());
        // Null is returned both when no record exists and when the record's tag is null.
        return account != null ? account.tag : null;
    }

    // The VIP config's address suffix (as the order page appends it to the same domain).
    @Override
    public String getDomainSuffix() {
        // The fully qualified name is needed because the imported app.core.AppConfig, which this
        // class implements, has the same simple name.
        return app.config.AppConfig.getRegion();
    }
}
