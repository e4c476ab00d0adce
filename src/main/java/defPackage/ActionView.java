/*
 * A 24dp square by default (a smaller or exact size from the parent wins), drawn with a
 * round-capped 3dp stroke. It shows a 270° arc turning once a second, a full circle with a check
 * mark, or nothing. start() and markComplete() both cancel any running spinner first. onDraw draws
 * the check when complete and the arc only while a spinner exists, so after markComplete(false)
 * the view is empty.
 */
package defPackage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The state mark at the end of an info row: start() turns a spinning arc, markComplete(true)
 * stops it and draws a check mark, then tells the listener (onComplete); markComplete(false)
 * clears the mark (onReset).
 */
public final class ActionView extends View {

  public interface Listener {
    void onComplete();

    void onReset();
  }

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF arcBounds = new RectF();
  private final Path checkPath = new Path();
  private ValueAnimator spinner;
  private float sweepStart;
  private boolean complete;
  private Listener listener;

  public ActionView(Context context) {
    this(context, null);
  }

  public ActionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    // 3dp in pixels, so density 2 gives a 6px stroke; onDraw also uses it as the inset so the
    // stroke is not clipped at the edges.
    paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
  }

  public void setColor(int color) {
    paint.setColor(color);
    invalidate();
  }

  public void setStateChangedListener(Listener listener) {
    this.listener = listener;
  }

  public void start() {
    stopSpinner();
    complete = false;
    spinner = ValueAnimator.ofFloat(0f, 360f);
    spinner.setDuration(1000L);
    spinner.setRepeatCount(ValueAnimator.INFINITE);
    spinner.setInterpolator(new LinearInterpolator());
    spinner.addUpdateListener(animation -> {
      // Each frame stores a start angle from 0 to 360 and redraws; the sweep stays 270°, so the
      // gap turns once per second.
      sweepStart = (Float) animation.getAnimatedValue();
      invalidate();
    });
    spinner.start();
  }

  public void markComplete(boolean done) {
    stopSpinner();
    // The listener is told after the state changes, even when the state was already the same.
    complete = done;
    invalidate();
    if (listener != null) {
      if (done) {
        listener.onComplete();
      } else {
        listener.onReset();
      }
    }
  }

  private void stopSpinner() {
    if (spinner != null) {
      spinner.cancel();
      spinner = null;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = (int) (24 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
  }

  @Override
  protected void onDetachedFromWindow() {
    stopSpinner();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float inset = paint.getStrokeWidth();
    arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
    if (complete) {
      canvas.drawOval(arcBounds, paint);
      float w = getWidth();
      float h = getHeight();
      checkPath.reset();
      // The points are fractions of the view size so the check scales with it; at 48px it runs
      // from (13.4, 25.0) to (21.1, 32.6) to (34.6, 17.3).
      checkPath.moveTo(w * 0.28f, h * 0.52f);
      checkPath.lineTo(w * 0.44f, h * 0.68f);
      checkPath.lineTo(w * 0.72f, h * 0.36f);
      canvas.drawPath(checkPath, paint);
    } else if (spinner != null) {
      canvas.drawArc(arcBounds, sweepStart, 270f, false, paint);
    }
  }
}
