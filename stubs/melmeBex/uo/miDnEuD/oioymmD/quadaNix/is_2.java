// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: YAxis; syaulosn = setPosition, miDnEuD = YAxisLabelPosition.
package melmeBex.uo.miDnEuD.oioymmD.quadaNix;

public class is_2 extends oioymmD {
    public enum miDnEuD {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private miDnEuD position = miDnEuD.OUTSIDE_CHART;
    private boolean drawZeroLine;
    private float zeroLineWidth;
    private int zeroLineColor;

    public void syaulosn(miDnEuD position) {
        this.position = position;
    }

    /** setDrawZeroLine */
    public void uoaniuE(boolean enabled) {
        drawZeroLine = enabled;
    }

    /** setZeroLineWidth */
    public void isow(float width) {
        zeroLineWidth = width;
    }

    /** setZeroLineColor */
    public void aow(int color) {
        zeroLineColor = color;
    }
}
