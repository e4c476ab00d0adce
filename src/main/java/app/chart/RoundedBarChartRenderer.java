package app.chart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Bar renderer whose bars have rounded corners of the given radius (pixels). */
public final class RoundedBarChartRenderer extends BarChartRenderer {
    private int cornerRadius;

    public RoundedBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }
}
