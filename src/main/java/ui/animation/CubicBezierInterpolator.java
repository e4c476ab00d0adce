/*
 * Maps animation progress through a cubic Bézier curve from (0,0) to (1,1) shaped by two control
 * points. It finds the first curve parameter, in steps of 1/4096, whose x reaches the input, then
 * returns that parameter's y. cachedIndex remembers the last step found, so an animation moving
 * forward resumes the scan from there instead of from zero. Because that field changes on each
 * call, results depend on earlier calls made on the same instance.
 */
package ui.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class CubicBezierInterpolator implements Interpolator {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public int cachedIndex = 0;

    public CubicBezierInterpolator(float anchorX1, float anchorY1, float anchorX2, float anchorY2) {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        this.controlPoint1.x = anchorX1;
        this.controlPoint1.y = anchorY1;
        this.controlPoint2.x = anchorX2;
        this.controlPoint2.y = anchorY2;
    }

    /**
     * Cubic Bernstein form. For example, with a=0, b=0.25, c=0.75, d=1 and s=0.5, it gives 0.09375
     * + 0.28125 + 0.125 = 0.5.
     */
    public static double bezier(double s, double a, double b, double c, double d) {
        double inverse = 1.0d - s;
        double square = s * s;
        double inverseSquare = inverse * inverse;
        return inverseSquare * inverse * a + inverseSquare * 3.0d * s * b + inverse * 3.0d * square * c + square * s * d;
    }

    @Override
    public float getInterpolation(float x) {
        double y = 1.0;
        int i = this.cachedIndex;
        // Rescan from the start when the input lies at or before the cached point (a new or reversed run)
        if (i > 0 && bezier(((double) i) / 4096.0f, 0.0d, (double) this.controlPoint1.x, (double) this.controlPoint2.x, 1.0d) >= ((double) x)) {
            i = 0;
        }
        // Scan the curve in 4096 steps for the first parameter whose x reaches the input
        while (i < 4096) {
            y = ((double) i) / 4096.0f;
            if (bezier(y, 0.0d, (double) this.controlPoint1.x, (double) this.controlPoint2.x, 1.0d) >= ((double) x)) {
                this.cachedIndex = i;
                break;
            }
            i++;
        }
        double value = bezier(y, 0.0d, (double) this.controlPoint1.y, (double) this.controlPoint2.y, 1.0d);
        // Values within 0.001 of the end snap to exactly 1, and the cache is reset so the next run
        // scans from step 0.
        if (value > 0.999d) {
            value = 1.0d;
            this.cachedIndex = 0;
        }
        return (float) value;
    }
}
