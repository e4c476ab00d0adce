/*
 * Draws the readings as a polyline with a dot at each one, scaled so the lowest value sits at the
 * bottom of the padded area and the highest at the top. setTemperatureList copies the caller's
 * list and asks for a redraw. onDraw rebuilds the shared Path from that copy on every draw.
 */
package defPackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of the latest temperature readings (the home page keeps the last ten): each reading
 * is a point, from left to right, between the lowest and the highest one shown.
 */
public final class TemperatureChartView extends View {

    private final List<Integer> temperatures = new ArrayList<>();

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path path = new Path();

    public TemperatureChartView(Context context) {
        this(context, null);
    }

    public TemperatureChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 2 dp converted to pixels; onDraw derives the dot radius from it.
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(0xFF1E6FD9);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(0xFF1E6FD9);
    }

    public final void setTemperatureList(List<Integer> list) {
        temperatures.clear();
        temperatures.addAll(list);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = temperatures.size();
        if (count == 0) {
            return;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int value : temperatures) {
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        // The radius is twice the stroke (4 dp), and the area is inset by it on every side so the
        // dots at the edges are not cut off.
        float radius = linePaint.getStrokeWidth() * 2;
        float left = getPaddingLeft() + radius;
        float top = getPaddingTop() + radius;
        float width = getWidth() - getPaddingRight() - radius - left;
        float height = getHeight() - getPaddingBottom() - radius - top;
        // A single reading gets a step of 0 and sits at the left edge; ten readings across 900 px
        // give a step of 100 px.
        float step = count > 1 ? width / (count - 1) : 0;
        path.reset();
        for (int i = 0; i < count; i++) {
            float x = left + step * i;
            // Higher values get smaller y. With min 20 and max 30, a reading of 25 lands at top +
            // height / 2. Equal values are drawn at mid-height, which also avoids dividing by
            // zero.
            float y = max == min ? top + height / 2 : top + height * (max - temperatures.get(i)) / (max - min);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, radius, pointPaint);
        }
        canvas.drawPath(path, linePaint);
    }
}
