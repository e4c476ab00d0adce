/*
 * Runs a repeating scale pulse on a view, keyed in a shared concurrent map that marks which views
 * are pulsing. startPulse builds three callbacks for FloatAnimations: one records the animator in
 * the map, one restarts it 300 ms later while the view is still mapped, and one applies each value
 * as X and Y scale. stopPulse only removes the map entry, so the pulse ends after the running
 * cycle rather than at once. The $default bridge supplies a 400 ms duration and a default scale
 * sequence.
 */
package app.cleanup.core.ui.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.base.util.HandlerUtilsKt;

public final class PulseAnimator {

    /**
     * A view present here counts as pulsing, and its entry holds the animator being looped.
     */
    public static final ConcurrentHashMap<View, Animator> runningAnimators = new ConcurrentHashMap<>();

    public static final void startPulse(View view, long durationMs, float[] scaleValues) {

        // Keeps a second call from stacking another loop on a view that is already pulsing.
        if (runningAnimators.get(view) != null) {
            return;
        }

        final class RegisterAnimatorAction extends Lambda implements Function1 {

            public final void register(ValueAnimator animator) {
                // Replaces any existing entry for the view with this animator.
                PulseAnimator.getRunningAnimators().put(view, animator);
            }

            public RegisterAnimatorAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                register((ValueAnimator) obj);
                return Unit.INSTANCE;
            }
        }

        // Restarts the pulse after a short pause while the view is still registered.
        final class PulseEndChecker extends Lambda implements Function1 {

            public final void check(ValueAnimator animator) {

                // Once stopPulse has removed the view, the loop ends here.
                if (PulseAnimator.getRunningAnimators().get(view) == null) {
                    return;
                }

                // Restarts the same animator instance, so the map entry stays valid across cycles.
                HandlerUtilsKt.runDelayed(300L, new PulseStartAction(animator));
            }

            public PulseEndChecker() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                check((ValueAnimator) obj);
                return Unit.INSTANCE;
            }
        }

        final class PulseAnimUpdater extends Lambda implements Function1 {

            public final void invoke(float scale) {
                // Scales both axes equally around the view's pivot.
                view.setScaleX(scale);
                view.setScaleY(scale);
            }

            public PulseAnimUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke(((Number) obj).floatValue());
                return Unit.INSTANCE;
            }
        }

        // Arrays.copyOf passes a copy, so later edits to the caller's array do not change a
        // running pulse.
        FloatAnimations.animateFloats$default(
                FloatAnimations.instance,
                durationMs,
                null,
                new RegisterAnimatorAction(),
                new PulseEndChecker(),
                new PulseAnimUpdater(),
                Arrays.copyOf(scaleValues, scaleValues.length),
                2,
                null);
    }

    public static final void stopPulse(View view) {
        // Does not cancel the animator; the current cycle plays out and PulseEndChecker then skips
        // the restart.
        if (runningAnimators.containsKey(view)) {
            runningAnimators.remove(view);
        }
    }

    public static final ConcurrentHashMap getRunningAnimators() {
        return runningAnimators;
    }

    // Default-argument bridge: bit 1 selects a 400 ms duration, bit 2 the default scale sequence.
    public static void startPulse$default(View view, long durationMs, float[] scaleValues, int mask, Object obj) {
        if ((mask & 1) != 0) {
            durationMs = 400L;
        }
        if ((mask & 2) != 0) {
            // Over ten values the default dips to 0.9, rises past 1.0 to 1.11 and settles back at
            // 1.0.
            scaleValues = new float[]{1.0F, 0.95F, 0.9F, 0.95F, 1.0F, 1.1F, 1.11F, 1.1F, 1.05F, 1.0F};
        }
        startPulse(view, durationMs, scaleValues);
    }
}
