package com.brilaria.lazyprofit.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin loading bar over a web page: runs towards the end while the page loads and is hidden once
 * loading stops.
 */
public class WhiteProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private ValueAnimator animator;

    public WhiteProgressBar(Context context) {
        this(context, null);
    }

    public WhiteProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void startLoading() {
        stopAnimator();
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(0f, 0.9f);
        animator.setDuration(3000L);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopLoading() {
        stopAnimator();
        progress = 1f;
        invalidate();
        setVisibility(GONE);
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0f, 0f, getWidth() * progress, getHeight(), paint);
    }
}
