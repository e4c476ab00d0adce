package app.cleaner.core.common.databinding;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The memory-boost screen's usage bar (MemoryCleanBinding.progressBar): a rounded track filled to
 * the progress (0..100) with a gradient from the start to the end colour; animateProgress moves the
 * fill to a new value over the given milliseconds.
 */
public final class MemoryProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int colorStart = 0xFF4CAF50;
    private int colorEnd = 0xFF8BC34A;
    private float progress;
    private ValueAnimator animator;

    public MemoryProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x33FFFFFF);
    }

    public void setProgressColorStart(int color) {
        colorStart = color;
        invalidate();
    }

    public void setProgressColorEnd(int color) {
        colorEnd = color;
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void animateProgress(int target, int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        int to = Math.max(0, Math.min(100, target));
        animator = ValueAnimator.ofFloat(progress, to);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float end = getWidth() * progress / 100f;
        if (end > 0) {
            fillPaint.setShader(new LinearGradient(0, 0, end, 0, colorStart, colorEnd, Shader.TileMode.CLAMP));
            rect.set(0, 0, end, getHeight());
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
