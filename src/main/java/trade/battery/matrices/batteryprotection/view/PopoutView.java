/*
 * Draws a filled speech-bubble shape: a rounded rectangle with a small triangle pointing up from
 * its top edge, in the popoutColor resource color. onMeasure stores the chosen size in the width
 * and height fields, and onDraw reads them, so the bubble takes the size chosen in the last
 * measure pass.
 */
package trade.battery.matrices.batteryprotection.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import trade.battery.matrices.batteryprotection.R;

public class PopoutView extends View {
    public Paint paint;
    public int height;
    public int width;

    public PopoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setColor(getResources().getColor(R.color.popoutColor));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The body starts 20 px down, which leaves a band at the top for the pointer. All
        // coordinates here are raw pixels, not scaled for screen density.
        RectF rectF = new RectF(0.0F, 20, width, height);
        canvas.drawRoundRect(rectF, 20, 20, this.paint);
        Path path = new Path();
        // The triangle's apex sits at x 155 on the top edge, and its base spans x 130 to 180 at y
        // 20, where it meets the body. It stays at x 155 whatever the view's width.
        path.moveTo(155, 0);
        path.lineTo(130, 20);
        path.lineTo(180, 20);
        path.close();
        canvas.drawPath(path, this.paint);
        canvas.save();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int initialWidth = this.getMeasuredWidth();
        int initialHeight = this.getMeasuredHeight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // wrap_content (AT_MOST) gets a fixed width of 300 px, whether the parent offers more or
        // less. An exact size, such as 1080, is used as given.
        if (widthMode == MeasureSpec.AT_MOST) {
            width = 300;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = 400;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        // With an unspecified width mode the earlier width is kept, which is 0 on the first
        // pass; an unspecified height mode uses the same fixed height as wrap-content.
        this.setMeasuredDimension(width, height);
    }
}
