package app.sdk.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.ColorRes;

import app.lifecycle.module.AttributionKind;
import core.startup.modules.app.ConfigProvider;
import app.sdk.core.config.download.DownloadConfig;
import app.sdk.core.crypto.StringCodec;
import app.sdk.core.feature.AppInfoProvider;
import app.sdk.core.feature.AppTextConfig;
import app.sdk.core.feature.DeviceIdProvider;
import app.feature.api.FeatureToggles;

import base.app.core.DefaultMarker;
import app.core.ResourceIdProvider;

import base.util.core.storage.PreferenceStore;

import sdk.user.core.account.helper.AccountHelper;
import common.context.SdkFacade;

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
        return AppTextConfig.Companion.getInstance().getPrivacyUrl(SdkFacade.INSTANCE.getContext());
    }

    @Override
    public String getSummary() {
        return AppTextConfig.Companion.getInstance().getSummary(SdkFacade.INSTANCE.getContext());
    }

    @Override
    public String getDomain() {
        return AppTextConfig.Companion.getInstance().getActionText(SdkFacade.INSTANCE.getContext());
    }

    @Override
    public String getPublicKey() {
        return AppTextConfig.Companion.getInstance().getFooter(SdkFacade.INSTANCE.getContext());
    }

    @Override
    public boolean isTestEnv() {
        return DefaultMarker.Defaults.isTestEnv(this);
    }

    @Override
    public boolean hasAccount() {
        return AccountHelper.INSTANCE.queryAccount(SdkFacade.INSTANCE.getContext()) != null;
    }

    @Override
    public ResourceIdProvider getResourceIdProvider() {
        return DefaultMarker.Defaults.getResourceIdProvider(this);
    }

    // Each app variant has its own fixed value; otherwise it is built from the domain.
    @Override
    public String getServerUrl() {
        if (FeatureToggles.Companion.getInstance().isUsualPhoneApp()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isWindSpeed()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isTrialVersion()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isInstantCoolingBox()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isEnabledFlag()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isPremium()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isDebug()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isSupported()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isLiteVersion()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isRewardReady()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isUniversalCoolingBox()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isYingXueCooling()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isIceCrystalCooling()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isPhoneCoolingKing()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isStepClean()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isQianchenClean()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isLinglongClean()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isYouYangClean()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isYemaCleanupButler()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isCaiqiCleanupMaster()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (FeatureToggles.Companion.getInstance().isStarlightCoolDown()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        return Intrinsics.stringPlus(StringCodec.decode(new byte[]{}, new byte[]{}), getDomain());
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
        return AppTextConfig.Companion.getInstance().getErrorMessage(SdkFacade.INSTANCE.getContext());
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
        return AppTextConfig.Companion.getInstance().getHelpText(SdkFacade.INSTANCE.getContext());
    }

    @Override
    public String getNotice() {
        return AppTextConfig.Companion.getInstance().getNotice(SdkFacade.INSTANCE.getContext());
    }

    @Override
    public String getLabel() {
        return AppTextConfig.Companion.getInstance().getLabel(SdkFacade.INSTANCE.getContext());
    }

    @Override
    public boolean isAccountInactive() {
        return hasAccount() && !AccountHelper.INSTANCE.queryAccount(SdkFacade.INSTANCE.getContext()).isActive();
    }

    @Override
    public String getEnabledText() {
        return AppTextConfig.Companion.getInstance().isEnabled(SdkFacade.INSTANCE.getContext());
    }

    @Override
    public String getTitle() {
        return AppTextConfig.Companion.getInstance().getTitle(SdkFacade.INSTANCE.getContext());
    }

    @Override
    public Integer getBannerDrawable() {
        if (FeatureToggles.Companion.getInstance().isPremium() && PreferenceStore.getDefault()
                .getInt(StringCodec.decode(new byte[]{}, new byte[]{}), 0) == 1) {
            return R.drawable.clear_phone_bg_big_btn;
        }
        return R.drawable.water_wave_banner_bg;
    }

    @Override
    public String getIconName() {
        return AppTextConfig.Companion.getInstance().getIconResId(SdkFacade.INSTANCE.getContext());
    }
}
