/*
 * Runs when the privacy dialog's continue option is chosen. It reports an event, records the
 * agreement for the activity, initializes startup, and then hands control to the activity's
 * goToMain.
 */
package defPackage;

import ad.loader.impl.StringDecoder;
import app.privacy.PrivacyAgreement;
import app.event.report.ExtendedConfigBuilder;
import app.sdk.startup.StartupInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashContinueAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashContinueAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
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
        // Once recorded, the next onBindingCreated finds the agreement and goes straight to
        // goToMain without the dialog.
        PrivacyAgreement.factory.getInstance().recordAgreement(this.activity);
        StartupInitializer.INSTANCE.initialize();
        SplashActivity.onGoToMain(this.activity);
    }
}
