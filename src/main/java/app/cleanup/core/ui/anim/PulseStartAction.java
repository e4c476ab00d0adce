/*
 * Wraps a ValueAnimator in a no-argument Kotlin function that restarts it, so PulseEndChecker can
 * schedule the next pulse cycle through runDelayed.
 */
package app.cleanup.core.ui.anim;

import android.animation.ValueAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PulseStartAction extends Lambda implements Function0 {

    public final ValueAnimator animator;

    public final void startAnimator() {
        // Starting a finished ValueAnimator replays it from its first value.
        animator.start();
    }

    public PulseStartAction(ValueAnimator animator) {
        super(0);
        this.animator = animator;
    }

    @Override
    public Object invoke() {
        startAnimator();
        return Unit.INSTANCE;
    }
}
