/*
 * Runs when the privacy dialog's exit option is chosen. It reports an event, asks PrivacyAgreement
 * to show the agreement for the activity, and finishes the splash without recording agreement, so
 * the dialog returns on the next launch.
 */
package defPackage;

import ad.loader.impl.StringDecoder;
import app.privacy.PrivacyAgreement;
import app.event.report.ExtendedConfigBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashExitAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashExitAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        ExtendedConfigBuilder d = new ExtendedConfigBuilder();
        d.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        d.setLocaleCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        d.build().report();
        PrivacyAgreement.factory.getInstance().showAgreement(this.activity);
        this.activity.finish();
    }
}
