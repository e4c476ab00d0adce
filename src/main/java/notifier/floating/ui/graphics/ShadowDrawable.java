package notifier.floating.ui.graphics;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws a shape inset from the bounds, with a drop shadow of the given blur radius lowered by the
 * given elevation.
 */
public class ShadowDrawable extends Drawable {
    public final ShapeStyle shape;
    public final int inset;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public ShadowDrawable(Resources res, ShapeStyle shape, int inset, float radius, float elevation) {
        this.shape = shape;
        this.inset = inset;
        paint.setShadowLayer(radius, 0, elevation, 0x40000000);
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        rect.inset(inset, inset);
        shape.draw(canvas, rect, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
