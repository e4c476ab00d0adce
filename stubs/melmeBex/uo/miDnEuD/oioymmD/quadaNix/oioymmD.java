// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: AxisBase, an axis' range, labels and lines (kept, not drawn).
package melmeBex.uo.miDnEuD.oioymmD.quadaNix;

import melmeBex.uo.miDnEuD.oioymmD.li.li_2;

public class oioymmD extends ComponentBase {
    private float axisMinimum;
    private float axisMaximum;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float granularity = 1f;
    private li_2 valueFormatter;
    private int axisLineColor;
    private int gridColor;
    private float gridDashLength;
    private float gridSpaceLength;

    /** setLabelCount */
    public void adnsonzn(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** setLabelCount */
    public void da(int count) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** setDrawGridLines */
    public void dssE(boolean enabled) {
        drawGridLines = enabled;
    }

    /** setDrawAxisLine */
    public void nsnsDd(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** setGranularity */
    public void ogdnE(float granularity) {
        this.granularity = granularity;
    }

    /** setValueFormatter */
    public void saowwo(li_2 formatter) {
        valueFormatter = formatter;
    }

    public li_2 getValueFormatter() {
        return valueFormatter;
    }

    /** setAxisLineColor */
    public void iwoE(int color) {
        axisLineColor = color;
    }

    /** setGridColor */
    public void adnz(int color) {
        gridColor = color;
    }

    /** enableGridDashedLine */
    public void is(float lineLength, float spaceLength, float phase) {
        gridDashLength = lineLength;
        gridSpaceLength = spaceLength;
    }

    /** setAxisMaximum */
    public void oyEozwwoa(float max) {
        axisMaximum = max;
    }

    /** setAxisMinimum */
    public void nllsm(float min) {
        axisMinimum = min;
    }

    /** getAxisMinimum */
    public float uo() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
