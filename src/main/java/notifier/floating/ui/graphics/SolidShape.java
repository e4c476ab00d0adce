package notifier.floating.ui.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A rounded rectangle filled with one colour.
 */
public class SolidShape extends ShapeStyle {
    public final int color;

    public SolidShape(int color) {
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas, RectF bounds, Paint paint) {
        paint.setColor(color);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }
}
