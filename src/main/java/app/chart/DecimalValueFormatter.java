package app.chart;

import melmeBex.uo.miDnEuD.oioymmD.li.li_2;
import melmeBex.uo.miDnEuD.oioymmD.quadaNix.oioymmD;

/** Axis labels as whole numbers. */
public final class DecimalValueFormatter extends li_2 {
    @Override
    public String oioymmD(float value, oioymmD axis) {
        return String.valueOf(Math.round(value));
    }
}
