package app.chart;

import melmeBex.uo.miDnEuD.oioymmD.li.li_2;
import com.github.mikephil.charting.components.AxisBase;

/** Axis labels as whole numbers. */
public final class DecimalValueFormatter extends li_2 {
    @Override
    public String oioymmD(float value, AxisBase axis) {
        return String.valueOf(Math.round(value));
    }
}
