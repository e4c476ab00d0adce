/*
 * Paints a rounded button background behind its children. The shape is a circle at the left end
 * joined to a rectangle reaching the right edge, filled with one of two colours chosen by
 * setTouched.
 */
package com.ralrobex.av.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ad.loader.impl.StringDecoder;

public class AntivirusFullScanBtnBgView extends FrameLayout {
    public final Paint paint = new Paint();
    public final Path path = new Path();
    public int pressedColor;
    public int normalColor;

    public AntivirusFullScanBtnBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        path.reset();
        // The radius is half the height, so the circle's left half forms the rounded end; integer
        // division drops the half pixel for odd heights.
        path.addCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2, Path.Direction.CW);
        path.addRect(getHeight() / 2, 0, getWidth(), getHeight(), Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Children are drawn after the shape so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    public final void initColors() {
        // Each colour is parsed from a decoded string; Color.parseColor throws
        // IllegalArgumentException if the text is not a colour it recognises.
        pressedColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        normalColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public void setTouched(boolean touched) {
        if (touched) {
            paint.setColor(pressedColor);
        } else {
            paint.setColor(normalColor);
        }
        invalidate();
    }
}
