package app.chart;

import melmeBex.uo.miDnEuD.oioymmD.li.li_2;
import com.github.mikephil.charting.components.AxisBase;

/** Axis labels as percentages (the battery level axis). */
public final class SuffixValueFormatter extends li_2 {
    @Override
    public String oioymmD(float value, AxisBase axis) {
        return Math.round(value) + "%";
    }
}
