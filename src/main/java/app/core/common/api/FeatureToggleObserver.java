package app.core.common.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Told whether a feature switch is on; handed to ResourceDao.launch, which runs it when the feature
 * may go ahead (reported as on).
 */
public interface FeatureToggleObserver extends Function0<Unit> {
    void onToggled(boolean enabled);

    @Override
    default Unit invoke() {
        onToggled(true);
        return Unit.INSTANCE;
    }
}
