package trade.cleanup.matrices.main.spi;

import android.app.Activity;
import android.content.Context;

import defPackage.AboutActivity;
import defPackage.ExternalLinkUtils;

import app.lifecycle.module.AttributionKind;
import app.feature.api.ScanNavigator;
import app.feature.api.ScreenConfig;
import app.feature.api.ItemDescriptor;
import app.feature.api.ConfigProvider;
import app.feature.api.VipService;
import app.feature.api.SyncTask;
import app.nav.args.ScreenArgs;
import ad.loader.core.event.gate.check.ModuleInit;

public final class DefaultCleanupMatrixWPService implements CleanupMatrixWPService {

    @Override
    public boolean fornax(Context context) {
        // the gate's install check (ModuleInit, a stand-in for the attribution SDK)
        return ModuleInit.isNatural(context);
    }

    @Override
    public String getAppVersion(Context context) {
        return ScreenConfig.SERVICE_HOLDER.get().getConfirmText(context);
    }

    @Override
    public boolean isVip() {
        return VipService.Companion.get().isPaid();
    }

    @Override
    public void oneStepLogin(Activity activity) {
        if (activity != null) {
            AttributionKind anEnum = ConfigProvider.SERVICE_HOLDER.get().getConfig(activity);
            if (anEnum == AttributionKind.UNNATURAL) {
                VipService.Companion.get().oneStepLogin(activity);
            }
        }
    }

    @Override
    public void startAboutUsActivity(Context context) {
        AboutActivity.launcher.start(context);
    }

    @Override
    public void startPaidCoolDownScanningActivity(Context context, ScreenArgs screenArgs) {
        ScanNavigator.SERVICE_HOLDER.get().startPaidCoolDownScanningActivity(context,screenArgs);
    }

    @Override
    public void startPersonalInfoManifestActivity(Context context) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, ScreenConfig.SERVICE_HOLDER.get().getPrivacyUrl(context), false, 4, null);
    }

    @Override
    public void startPrivacyPolicyActivity(Context context) {

        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, ItemDescriptor.SERVICE_HOLDER.get().getName(context), false, 4, null);
    }

    @Override
    public void startThirdPartyInfoManifestActivity(Context context) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, ScreenConfig.SERVICE_HOLDER.get().getHelpText(context), false, 4, null);
    }

    @Override
    public void startUserAgreementActivity(Context context) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, ItemDescriptor.SERVICE_HOLDER.get().getDescriptionText(context), false, 4, null);
    }

    @Override
    public void startVipPhotoCleanActivity(Context context) {
        SyncTask.Companion.get().start(context);
    }
}
