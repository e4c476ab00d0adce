package trade.cleanup.matrices.main.spi;

import android.app.Activity;
import android.content.Context;

import defPackage.AboutActivity;
import defPackage.ExternalLinkUtils;

import app.lifecycle.module.AttributionKind;
import app.feature.api.service.FeatureFactory;
import app.feature.api.service.InfoManifest;
import app.feature.api.service.PolicyInfo;
import app.feature.api.ConfigProvider;
import app.feature.api.service.Subscription;
import app.feature.api.ProgressService;
import app.nav.args.ScreenArgs;
import app.feature.api.gate.config.GateModule;

public final class DefaultCleanupMatrixWPService implements CleanupMatrixWPService {

    @Override
    public boolean fornax(Context context) {
        return GateModule.moduleInit.isAllowed(context);
    }

    @Override
    public String getAppVersion(Context context) {
        return InfoManifest.holder.getInstance().getConfirmText(context);
    }

    @Override
    public boolean isVip() {
        return Subscription.holder.getInstance().isPaid();
    }

    @Override
    public void oneStepLogin(Activity activity) {
        if (activity != null) {
            AttributionKind anEnum = ConfigProvider.holder.getInstance().getConfig(activity);
            if (anEnum == AttributionKind.UNNATURAL) {
                Subscription.holder.getInstance().oneStepLogin(activity);
            }
        }
    }

    @Override
    public void startAboutUsActivity(Context context) {
        AboutActivity.companion.start(context);
    }

    @Override
    public void startPaidCoolDownScanningActivity(Context context, ScreenArgs screenArgs) {
        FeatureFactory.holder.getInstance().startPaidCoolDownScanningActivity(context,screenArgs);
    }

    @Override
    public void startPersonalInfoManifestActivity(Context context) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, InfoManifest.holder.getInstance().getPersonalInfoUrl(context), false, 4, null);
    }

    @Override
    public void startPrivacyPolicyActivity(Context context) {

        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, PolicyInfo.holder.getInstance().getName(context), false, 4, null);
    }

    @Override
    public void startThirdPartyInfoManifestActivity(Context context) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, InfoManifest.holder.getInstance().getHelpText(context), false, 4, null);
    }

    @Override
    public void startUserAgreementActivity(Context context) {
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, PolicyInfo.holder.getInstance().getDescriptionText(context), false, 4, null);
    }

    @Override
    public void startVipPhotoCleanActivity(Context context) {
        ProgressService.holder.getInstance().start(context);
    }
}
