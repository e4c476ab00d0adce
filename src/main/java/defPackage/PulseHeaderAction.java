/*
 * Wraps the pulse animation on a ScrollGuideBinding's header text as a zero-argument Kotlin
 * function that returns Unit, so it can be passed where a callback is expected.
 */
package defPackage;

import app.guide.binding.ScrollGuideBinding;
import app.cleanup.core.ui.anim.PulseAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Triggers the header text pulse animation.
 */
public final class PulseHeaderAction extends Lambda implements Function0 {

    public final ScrollGuideBinding binding;

    public PulseHeaderAction(ScrollGuideBinding scrollGuideBinding) {
        super(0);
        this.binding = scrollGuideBinding;
    }

    @Override
    public Object invoke() {
        // The work is in run; invoke only adapts it to Function0 by returning Unit.
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        PulseAnimator.startPulse$default(this.binding.headerText, 0L, null, 3, null);
    }
}
