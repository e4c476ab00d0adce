/*
 * Fades a view from fully opaque to transparent while moving its y position from 151dp, converted
 * to pixels with the screen density, down to zero, then runs a caller-supplied callback when the
 * combined animation ends. playIntro builds two linear ValueAnimators whose update listeners push
 * each frame's value onto the view through the static updateAlpha and updateY helpers, and starts
 * both at once in an AnimatorSet. No state is kept between calls.
 */
package app.battery.module.feature.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntroAnimator {

    /**
     * Scales by the display density, so on a density of 2.0 a value of 151dp becomes 302 pixels.
     */
    public final float dpToPx(Context context, float dp) {
        return context.getResources().getDisplayMetrics().density * dp;
    }
    
    public static final void updateAlpha(View target, ValueAnimator va) {
        Object animatedValue = va.getAnimatedValue();
        // Fails early when the animator produced no value, before the Float is unboxed for the
        // view.
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        target.setAlpha((Float) animatedValue);
        // Requests a redraw so the new value shows on the next frame.
        target.invalidate();
    }
    
    public static final void updateY(View target, ValueAnimator va) {
        Object animatedValue = va.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        target.setY((Float) animatedValue);
        target.invalidate();
    }
    
    @SuppressLint(value = {"Recycle"})
    public final void playIntro(@org.jetbrains.annotations.NotNull()
    Context context, @org.jetbrains.annotations.NotNull()
    View target, @org.jetbrains.annotations.NotNull()
    Function0<Unit> callback) {
        // Fade out while sliding up from 151dp to 0, both running together
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        alphaAnimator.addUpdateListener(va -> updateAlpha(target, va));
        // The alpha run lasts 1500 ms and the y run 1200 ms, so the view reaches its final
        // position 300 ms before it finishes fading, and the set ends after the longer one.
        alphaAnimator.setDuration(1500L);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        ValueAnimator yAnimator = ValueAnimator.ofFloat(dpToPx(context, 151.0F), 0.0F);
        yAnimator.addUpdateListener(va -> updateY(target, va));
        yAnimator.setDuration(1200L);
        yAnimator.setInterpolator(new LinearInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alphaAnimator, yAnimator);
        // The callback runs from onAnimationEnd, which AnimatorSet also dispatches when the set is
        // cancelled.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                callback.invoke();
            }
        });
        set.start();
    }
}
