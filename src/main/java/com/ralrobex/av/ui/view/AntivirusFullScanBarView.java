/*
 * Draws a bar bitmap that sweeps up and down the view, with a filled rectangle covering everything
 * below the bar. While animating is true, onDraw keeps the sweep going by invalidating the view
 * again after each frame. Progress moves between 0 and 1 through an accelerate-decelerate curve.
 * At each end the direction flips and the callback decides whether the redraw loop stops. The
 * bitmap is decoded lazily in onDraw and recycled when the view leaves the window.
 */
package com.ralrobex.av.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.ralrobex.av.R;

public class AntivirusFullScanBarView extends View {
    public final Paint bitmapPaint = new Paint();
    public final Paint overlayPaint = new Paint();
    public final Rect srcRect = new Rect();
    public final Rect destRect = new Rect();
    public final Rect overlayRect = new Rect();
    public Bitmap scanBitmap;
    /**
     * Starting at 1.0 puts the bar at the bottom, so the first animated frame reverses direction
     * at once.
     */
    public float progress = 1.0f;
    public int direction = 1;
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public boolean animating;
    public FullScanCallback callback;

    public AntivirusFullScanBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        overlayPaint.setColor(getResources().getColor(R.color.quadaNix));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scanBitmap != null) {
            scanBitmap.recycle();
            scanBitmap = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Decodes again after a detach has recycled the bitmap, so a view that is attached again
        // still draws.
        if (scanBitmap == null || scanBitmap.isRecycled()) {
            scanBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.av_scan_bar);
        }
        
        srcRect.set(0, 0, scanBitmap.getWidth(), scanBitmap.getHeight());
        // Maps eased progress onto the free height. For example, with a 500 px view and a 40 px
        // bitmap, progress 0.5 eases to 0.5, giving y = 0.5 * 460 = 230.
        int yPos = (int) (interpolator.getInterpolation(progress) * (getHeight() - scanBitmap.getHeight()));
        destRect.set(0, yPos, getWidth(), yPos + scanBitmap.getHeight());
        canvas.drawBitmap(scanBitmap, srcRect, destRect, bitmapPaint);
        
        overlayRect.set(0, yPos, getWidth(), getHeight());
        canvas.drawRect(overlayRect, overlayPaint);
        
        if (animating) {
            // the callback returns true to stop the redraw loop at an edge
            boolean redraw = false;
            // Progress can pass an end by up to one step, for example 0.9975 + 0.0075 = 1.005, so
            // the checks use >= and <= rather than equality.
            if (progress >= 1.0f) {
                direction = -1;
                redraw = callback != null && callback.onStateChanged(this, -1);
            } else if (progress <= 0f) {
                direction = 1;
                redraw = callback != null && callback.onStateChanged(this, direction);
            }
            // At 0.0075 per frame, a sweep from one edge to the other takes about 134 frames.
            progress += (direction * 0.0075f);
            if (!redraw) {
                invalidate();
            }
        }
    }

    public void setCallback(FullScanCallback callback) {
        this.callback = callback;
    }

    public interface FullScanCallback {
        boolean onStateChanged(AntivirusFullScanBarView view, int direction);
    }
}
