/*
 * No-argument callback that starts a pulse animation on the subtitle text of the captured
 * RadioGuideBinding, then returns Unit as Kotlin function types expect.
 */
package defPackage;

import app.guide.binding.RadioGuideBinding;
import app.cleanup.core.ui.anim.PulseAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelayedRefreshAction extends Lambda implements Function0 {

    public final RadioGuideBinding binding;

    public DelayedRefreshAction(RadioGuideBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        doPulse();

        return Unit.INSTANCE;
    }

    public final void doPulse() {
        // The $default overload with mask 3 keeps both optional parameters at their defaults, so
        // the 0L and null passed here are not used.
        PulseAnimator.startPulse$default(binding.subtitleText, 0L, null, 3, null);
    }
}
