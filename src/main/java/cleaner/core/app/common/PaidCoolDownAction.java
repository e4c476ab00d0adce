/*
 * Kotlin no-argument callback bound to one CleanupToolsFragment. When invoked, it opens the paid
 * cool-down scanning screen through CleanupMatrixWPService. It passes a ScreenArgs of tint colours
 * taken from the app theme resources.
 */
package cleaner.core.app.common;

import android.content.Context;
import androidx.core.content.ContextCompat;
import app.nav.args.ScreenArgs;
import app.nav.args.TintArg;
import ad.loader.impl.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import trade.cleanup.matrices.main.R;
import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

public final class PaidCoolDownAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Held only to obtain a Context, so the fragment must still be attached whenever the action
     * runs.
     */
    public final CleanupToolsFragment fragment;

    public PaidCoolDownAction(CleanupToolsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void coolDown() {
        // Six TintArg values are passed in order: primary, primary, accent, primary, primary,
        // primary. Each colour is read from the fragment's context, and requireContext() throws
        // IllegalStateException if the fragment is detached.
        ScreenArgs screenArgs = new ScreenArgs(new TintArg(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)), new TintArg(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)), new TintArg(ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent)), new TintArg(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)), new TintArg(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)), new TintArg(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)));
        // The service is fetched on every call rather than cached, and its result is used without
        // a null check before the launch.
        CleanupMatrixWPService orThrow = CleanupMatrixWPService.Companion.getOrThrow();
        Context requireContext = fragment.requireContext();

        StringDecoder.decode(new byte[]{}, new byte[]{});
        orThrow.startPaidCoolDownScanningActivity(requireContext, screenArgs);
    }

    @Override
    public Unit invoke() {
        coolDown();
        return Unit.INSTANCE;
    }
}
