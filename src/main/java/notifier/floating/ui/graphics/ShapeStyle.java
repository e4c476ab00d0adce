package notifier.floating.ui.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A rounded shape that a ShadowDrawable fills and shades.
 */
public abstract class ShapeStyle {
    public float cornerRadius;

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public abstract void draw(Canvas canvas, RectF bounds, Paint paint);
}
