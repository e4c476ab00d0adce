/*
 * Animates a long value toward a target. An integer animator ends at steps, and each step is
 * mapped onto the start-to-end range, with start, changed values and end reported through
 * TweenCallback. A target set while a run is active is not applied at once. The run settles at its
 * own end value, then a fresh run starts toward the newer target, so onEnd fires only when the
 * latest target is reached.
 */
package antivirus.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public class ValueTweenAnimator extends AnimatorListenerAdapter implements
        ValueAnimator.AnimatorUpdateListener {

    public TweenCallback callback;

    public ValueAnimator animator;

    /**
     * Length of each run in milliseconds.
     */
    public int duration = 1000;

    public long targetValue;

    public long startValue;

    public long delta;

    /**
     * Tween resolution: each update maps step/steps of delta onto startValue.
     */
    public int steps = 100;

    public long currentValue;

    public long endValue;

    public void setTarget(long value) {
        boolean animationStarted = false;
        if (animator != null && animator.isRunning()) {
            animationStarted = true;
        }
        if (targetValue == value) {
            // 本身数据相同
            return;
        }
        targetValue = value;
        if (animationStarted) {
            // 动画正在进行，什么都不用做
            return;
        }
        startAnimation();
    }

    public final void startAnimation() {
        endValue = targetValue;
        delta = endValue - startValue;
        animator = ValueAnimator.ofInt(steps);
        animator.addUpdateListener(ValueTweenAnimator.this);
        animator.addListener(ValueTweenAnimator.this);
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clearing animator lets setTarget treat the tween as idle. Moving startValue to endValue
        // makes the next run's delta start from here.
        this.animator = null;
        currentValue = endValue;
        startValue = endValue;
        // A target changed mid-run differs from endValue, so another run is chained. For example,
        // a run toward 500 whose target moved to 800 ends at 500, then animates from 500 to 800.
        if (endValue != targetValue) {
            startAnimation();
        } else {
            if (callback != null) {
                callback.onEnd(endValue);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int step = (int) valueAnimator.getAnimatedValue();
        // Example: start 0, delta 500, steps 100. Step 40 gives 0 + 500*40/100 = 200. Multiplying
        // before dividing keeps integer precision.
        long value = startValue + delta * step / steps;
        // When a small delta makes consecutive steps round to the same value, the repeat is not
        // reported.
        if (currentValue != value) {
            currentValue = value;
            if (callback != null) {
                callback.onUpdate(currentValue);
            }
        }
    }

    public interface TweenCallback {
        void onEnd(long value);

        void onStart();

        void onUpdate(long value);
    }
}
