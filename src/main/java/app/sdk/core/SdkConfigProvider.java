package app.sdk.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.ColorRes;

import app.lifecycle.module.AttributionKind;
import core.startup.modules.app.ConfigProvider;
import app.sdk.core.config.download.DownloadConfig;
import ad.loader.impl.StringDecoder;
import app.sdk.core.feature.AppInfoProvider;
import app.sdk.core.feature.AppTextConfig;
import app.sdk.core.feature.DeviceIdProvider;
import app.feature.api.ResourceDao;

import base.app.core.DefaultMarker;
import app.core.ResourceIdProvider;

import base.util.core.storage.PreferenceStore;

import sdk.user.core.account.helper.AccountHelper;
import sdk.core.AppContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.paidguide.R;

public final class SdkConfigProvider implements DefaultMarker {

    public final Application application;

    public SdkConfigProvider(Application application) {
        this.application = application;
    }

    @Override
    public void handleAction(Context context, String str, Function0<Unit> callback) {
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public boolean isNaturalChannel() {
        return ConfigProvider.ACCESSOR.getInstance().getAttributionKind(application) == AttributionKind.NATURAL;
    }

    @Override
    public boolean isDebug() {
        return DefaultMarker.Defaults.isDebug(this);
    }

    @Override
    public String getPrivacyUrl() {
        return AppTextConfig.Companion.getInstance().getPrivacyUrl(AppContextHolder.getContext());
    }

    @Override
    public String getSummary() {
        return AppTextConfig.Companion.getInstance().getSummary(AppContextHolder.getContext());
    }

    @Override
    public String getDomain() {
        return AppTextConfig.Companion.getInstance().getActionText(AppContextHolder.getContext());
    }

    @Override
    public String getPublicKey() {
        return AppTextConfig.Companion.getInstance().getFooter(AppContextHolder.getContext());
    }

    @Override
    public boolean isTestEnv() {
        return DefaultMarker.Defaults.isTestEnv(this);
    }

    @Override
    public boolean hasAccount() {
        return AccountHelper.INSTANCE.queryAccount(AppContextHolder.getContext()) != null;
    }

    @Override
    public ResourceIdProvider getResourceIdProvider() {
        return DefaultMarker.Defaults.getResourceIdProvider(this);
    }

    // Each app variant has its own fixed value; otherwise it is built from the domain.
    @Override
    public String getServerUrl() {
        if (ResourceDao.Companion.get().isUsualPhoneApp()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isWindSpeed()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (ResourceDao.Companion.get().isTrialVersion()) {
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
        if (ResourceDao.Companion.get().isLiteVersion()) {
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
        return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), getDomain());
    }

    @Override
    public boolean isLogEnabled() {
        return DefaultMarker.Defaults.isLogEnabled(this);
    }

    @Override
    @ColorRes
    public Integer getThemeColor() {
        return DefaultMarker.Defaults.getThemeColor(this);
    }

    @Override
    public String getAppName() {
        return AppInfoProvider.Companion.getInstance().getName(application);
    }

    @Override
    public boolean isAutoStart() {
        return DefaultMarker.Defaults.isAutoStart(this);
    }

    @Override
    public String getErrorMessage() {
        return AppTextConfig.Companion.getInstance().getErrorMessage(AppContextHolder.getContext());
    }

    @Override
    public String getDownloadSource() {
        return DownloadConfig.INSTANCE.getSource();
    }

    @Override
    public String getDeviceId() {
        return DeviceIdProvider.Companion.getInstance().getDeviceId();
    }

    @Override
    public String getHelpText() {
        return AppTextConfig.Companion.getInstance().getHelpText(AppContextHolder.getContext());
    }

    @Override
    public String getNotice() {
        return AppTextConfig.Companion.getInstance().getNotice(AppContextHolder.getContext());
    }

    @Override
    public String getLabel() {
        return AppTextConfig.Companion.getInstance().getLabel(AppContextHolder.getContext());
    }

    @Override
    public boolean isAccountInactive() {
        return hasAccount() && !AccountHelper.INSTANCE.queryAccount(AppContextHolder.getContext()).isActive();
    }

    @Override
    public String getEnabledText() {
        return AppTextConfig.Companion.getInstance().isEnabled(AppContextHolder.getContext());
    }

    @Override
    public String getTitle() {
        return AppTextConfig.Companion.getInstance().getTitle(AppContextHolder.getContext());
    }

    @Override
    public Integer getBannerDrawable() {
        if (ResourceDao.Companion.get().isPremium() && PreferenceStore.getDefault()
                .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1) {
            return R.drawable.clear_phone_bg_big_btn;
        }
        return R.drawable.water_wave_banner_bg;
    }

    @Override
    public String getIconName() {
        return AppTextConfig.Companion.getInstance().getIconResId(AppContextHolder.getContext());
    }
}
