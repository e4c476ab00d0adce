// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: LineDataSet; oioymmD = Mode, ii = setMode, aDEynnno =
// setFillFormatter, nDDaou = setFillDrawable; the other setters keep how the line would be drawn.
package melmeBex.uo.miDnEuD.oioymmD.ogzasyamn;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.List;

import melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.ogzasyamn_2;

public class oia_2 extends DataSet<is_2> implements ogzasyamn_2 {
    public enum oioymmD {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private oioymmD mode = oioymmD.LINEAR;
    private float cubicIntensity;
    private boolean drawFilled;
    private boolean drawCircles = true;
    private float lineWidth;
    private float circleRadius;
    private int circleColor;
    private int fillColor;
    private int fillAlpha;
    private float highlightLineWidth;
    private boolean drawHorizontalHighlightIndicator = true;
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;

    public oia_2(List<is_2> values, String label) {
        super(values, label);
    }

    public void ii(oioymmD mode) {
        this.mode = mode;
    }

    public oioymmD getMode() {
        return mode;
    }

    /** setCubicIntensity */
    public void nEsylonE(float intensity) {
        cubicIntensity = intensity;
    }

    /** setDrawFilled */
    public void oiwwla(boolean filled) {
        drawFilled = filled;
    }

    /** setDrawCircles */
    public void EysuE(boolean enabled) {
        drawCircles = enabled;
    }

    /** setLineWidth */
    public void sog(float width) {
        lineWidth = width;
    }

    /** setCircleRadius */
    public void anaoEDla(float radius) {
        circleRadius = radius;
    }

    /** setCircleColor */
    public void EygD(int color) {
        circleColor = color;
    }

    /** setFillColor */
    public void ysaygd(int color) {
        fillColor = color;
    }

    /** setFillAlpha */
    public void EooE(int alpha) {
        fillAlpha = alpha;
    }

    /** setHighlightLineWidth */
    public void gnsyoaooz(float width) {
        highlightLineWidth = width;
    }

    /** setDrawHorizontalHighlightIndicator */
    public void zEal(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    public void aDEynnno(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }

    public void nDDaou(Drawable drawable) {
        fillDrawable = drawable;
    }
}
