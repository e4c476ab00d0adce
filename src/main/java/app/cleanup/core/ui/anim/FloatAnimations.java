package app.cleanup.core.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.functions.Function1;

/**
 * Runs a ValueAnimator through the given float values: tells onStart the animator when it starts,
 * onUpdate each value, and onEnd the animator when it ends.
 */
public final class FloatAnimations {

    public static final FloatAnimations instance = new FloatAnimations();

    private FloatAnimations() {
    }

    public final ValueAnimator animateFloats(long durationMs, TimeInterpolator interpolator,
            Function1<? super ValueAnimator, ?> onStart, Function1<? super ValueAnimator, ?> onEnd,
            Function1<? super Float, ?> onUpdate, float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(durationMs);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            if (onUpdate != null) {
                onUpdate.invoke((Float) a.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.invoke(animator);
                }
            }
        });
        if (onStart != null) {
            onStart.invoke(animator);
        }
        animator.start();
        return animator;
    }

    // Default-argument bridge: bit 2 selects a linear interpolator.
    public static ValueAnimator animateFloats$default(FloatAnimations animations, long durationMs,
            TimeInterpolator interpolator, Function1 onStart, Function1 onEnd, Function1 onUpdate,
            float[] values, int mask, Object marker) {
        if ((mask & 2) != 0) {
            interpolator = new LinearInterpolator();
        }
        return animations.animateFloats(durationMs, interpolator, onStart, onEnd, onUpdate, values);
    }
}
