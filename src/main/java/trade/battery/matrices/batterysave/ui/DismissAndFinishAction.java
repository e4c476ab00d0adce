package trade.battery.matrices.batterysave.ui;

import app.common.core.service.FeatureManager;
import app.core.common.api.LicenseVerifier;

/** Once the permission is approved, starts the feature and closes the result page. */
public final class DismissAndFinishAction implements LicenseVerifier {
    public final FeatureManager manager;
    public final SaveBatterResultActivity activity;

    public DismissAndFinishAction(FeatureManager manager, SaveBatterResultActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onApprove(boolean approved) {
        if (approved) {
            manager.start();
            activity.finish();
        }
    }
}
