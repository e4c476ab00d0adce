/*
 * VIP page whose back press, close button and delayed timer all call finishIfPaid, which finishes
 * the activity only when VipService reports isPaid. The timer delay is taken from VipService's
 * balance value. onDestroy clears pending main-handler work so the delayed check does not run
 * after the activity is gone.
 */
package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.common.core.feature.databinding.DownloadConfig;
import ad.loader.impl.StringDecoder;
import app.cleaner.core.base.BaseBindingActivity;
import app.util2.MainHandler;
import app.feature.api.VipService;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import common.kit.core.util.ActivityHelper;
import common.kit.core.click.ClickDebouncer;

public final class VipPageActivity extends BaseBindingActivity<DownloadConfig> {

    public VipPageActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public DownloadConfig inflateBinding(LayoutInflater inflater) {
        return DownloadConfig.inflate(inflater);
    }

    @Override
    public void onBackPressed() {
        finishIfPaid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on the shared main handler,
        // including posts made by other code, not just the timer posted here.
        MainHandler.getMainHandler().removeCallbacksAndMessages(null);
    }

    public final void finishIfPaid() {
        VipService userSession = VipService.Companion.get();
        // When not paid, nothing happens and the activity stays open.
        if (userSession.isPaid()) {
            finish();
        }
    }

    @Override
    public void onBindingReady(DownloadConfig binding, Bundle savedInstanceState) {
        ActivityHelper.applyWindowFlags(this);
        ActivityHelper.applyStatusBar(this);

        String entryParam  = StringDecoder.decode(new byte[]{}, new byte[]{});
        getIntent().getIntExtra(entryParam, 0);

        // Local lambda with arity 1, so ClickDebouncer receives a Kotlin function that takes a
        // View.
        final class CloseHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View v) {
                finishIfPaid();
            }

            public CloseHandler() {
                super(1);
            }
        }
        // Mask 1 keeps the debounce interval at its default, so the 0L passed is not used.
        ClickDebouncer.setDebouncedClick$default(binding.closeButton, 0L, new CloseHandler(), 1, null);

        // The balance value is used directly as a delay in milliseconds. For example, 3000 runs
        // the check three seconds after binding, and 0 or less runs it on the next pass of the
        // main loop.
        long autoCloseMs = VipService.Companion.get().getBalance();
        MainHandler.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishIfPaid();
            }
        }, autoCloseMs);
    }
}
