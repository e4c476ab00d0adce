/*
 * Runs the launch screen. onBindingCreated reports the time since App's base context was attached
 * and registers DownloadConfig with the binding. If the privacy agreement is recorded it calls
 * goToMain; otherwise it shows a lazily built PrivacyDialog, whose continue action leads to
 * goToMain and whose exit action finishes. goToMain picks a NetworkProgressPresenter when
 * shouldShowSplashAd is true, otherwise a ProgressPresenter. It binds the presenter to the layout
 * and keeps it in adHost so onDestroy can release it. Both presenters end in exitApp.
 */
package defPackage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;

import app.feature.api.ResourceDao;
import ad.loader.impl.AdHost;
import ad.loader.impl.DownloadConfig;
import ad.loader.impl.NetworkProgressPresenter;
import ad.loader.impl.ProgressPresenter;
import ad.loader.impl.StringDecoder;
import app.cleaner.core.base.BaseBindingActivity;
import app.privacy.PrivacyAgreement;
import app.privacy.PrivacyDialog;
import app.event.report.ConfigBuilder;

import gen.splash.ui.view.binding.SplashLayoutBinding;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.app.App;
import trade.cleanup.matrices.app.spi.AppVariants;

public final class SplashActivity extends BaseBindingActivity<SplashLayoutBinding> {

    /**
     * Built on the first getPrivacyDialog call, so the dialog and its two actions exist only when
     * agreement is missing. Later calls return the same dialog.
     */
    public final Lazy<PrivacyDialog> privacyDialogLazy;
    /**
     * Null until goToMain runs, and replaced on each goToMain call. onDestroy checks for null
     * before releasing it.
     */
    public AdHost adHost;

    static {
        // The decoded values are not used.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final SplashIntentHelper intentHelper = new SplashIntentHelper(null);

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdHost adHost1 = this.adHost;
        if (adHost1 != null) {
            adHost1.onDestroy();
        }
    }

    public SplashActivity() {
        new LinkedHashMap();
        privacyDialogLazy = LazyKt.lazy(new PrivacyDialogInit());
    }

    private final class PrivacyDialogInit extends Lambda<PrivacyDialog> implements Function0<PrivacyDialog> {
        PrivacyDialogInit() {
            super(0);
        }

        @Override
        public final PrivacyDialog invoke() {
            return PrivacyDialog.factory.create(SplashActivity.this, new SplashContinueAction(SplashActivity.this), new SplashExitAction(SplashActivity.this));
        }
    }


    public static final void onDialogShown(DialogInterface dialogInterface) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.build().report();
    }

    public static final void onGoToMain(SplashActivity splashActivity) {
        splashActivity.goToMain();
    }


    @Override
    public SplashLayoutBinding inflateBinding(LayoutInflater inflater) {
        return SplashLayoutBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(SplashLayoutBinding target, Bundle savedInstanceState) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The limit is the milliseconds between base-context attachment and this point, narrowed
        // to int. For example, attached at 10000 ms and bound at 10750 ms gives 750.
        builder.setLimit((int) (SystemClock.elapsedRealtime() - App.Companion.getOnBaseContextAttachedTimeMillis()));
        builder.build().report();
        DownloadConfig.INSTANCE.register(this, target);
        // A user who already agreed skips the dialog. Otherwise the isShowing check avoids showing
        // the dialog again while it is visible.
        if (PrivacyAgreement.factory.getInstance().isPrivacyAgreementAgreed(this)) {
            goToMain();
        } else if (!getPrivacyDialog().isShowing()) {
            PrivacyDialog privacyDialog = getPrivacyDialog();
            // The listener is set before show so the shown event is reported when the dialog first
            // appears.
            privacyDialog.setOnShowListener2(SplashActivity::onDialogShown);
            getPrivacyDialog().show();
        }
    }

    public static final void onAdDismissed(SplashActivity splashActivity) {
        splashActivity.exitApp();
    }


    public final PrivacyDialog getPrivacyDialog() {
        return (PrivacyDialog) privacyDialogLazy.getValue();
    }

    /**
     * True when the launch intent carries the flag extra, or when AppVariants exists and reports a
     * splash ad. A missing AppVariants or a null answer counts as false, so no flag and no
     * variants gives false.
     */
    public final boolean shouldShowSplashAd() {
        boolean hasFlag = SplashIntentHelper.checkIntentFlag(intentHelper, this);
        AppVariants variants = AppVariants.Companion.getOrNull();
        Boolean adAvailable = variants == null ? null : variants.isSplashAdAvailable(this);
        return hasFlag || (adAvailable == null ? false : adAvailable.booleanValue());
    }

    public final void goToMain() {
        // Each presenter gets an action that calls onAdDismissed, so exitApp runs whichever
        // presenter is chosen.
        this.adHost = shouldShowSplashAd() ? new NetworkProgressPresenter(this, new SplashGoMainAction()) : new ProgressPresenter(this, new SplashFallbackAction());
        AdHost adHost = this.adHost;
        if (adHost != null) {
            adHost.bind(getBinding());
        }
    }

    public final void exitApp() {
        // ResourceDao resolves the next intent from this activity before the splash finishes.
        ResourceDao.DefaultImpls.resolveIntent$default(ResourceDao.Companion.get(), this, null, 2, null);
        finish();
    }

    private final class SplashGoMainAction extends Lambda implements Function0 {
        SplashGoMainAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            call();
            return Unit.INSTANCE;
        }

        public final void call() {
            onAdDismissed(SplashActivity.this);
        }
    }

    private final class SplashFallbackAction extends Lambda implements Function0 {
        SplashFallbackAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            call();
            return Unit.INSTANCE;
        }

        public final void call() {
            onAdDismissed(SplashActivity.this);
        }
    }

    public static final class SplashIntentHelper {
        public SplashIntentHelper() {
        }

        public SplashIntentHelper(DefaultConstructorMarker marker) {
            this();
        }


        public final boolean hasIntentFlag(SplashActivity splashActivity) {
            // A missing extra reads as false.
            return splashActivity.getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        public static final boolean checkIntentFlag(SplashIntentHelper splashIntentHelper, SplashActivity splashActivity) {
            return splashIntentHelper.hasIntentFlag(splashActivity);
        }
    }
}
