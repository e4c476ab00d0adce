package trade.battery.matrices.batterysave.ui;

import app.feature.api.DownloadLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs when the battery scan may go ahead: opens the report and closes the result page. */
public final class NavigateAction extends Lambda implements Function0 {
    public final SaveBatterResultActivity activity;
    public final DownloadLogger service;

    public NavigateAction(SaveBatterResultActivity activity, DownloadLogger service) {
        super(0);
        this.activity = activity;
        this.service = service;
    }

    @Override
    public Object invoke() {
        SaveBatterResultActivity.forwardOpenReport(activity, activity, service);
        return Unit.INSTANCE;
    }
}
