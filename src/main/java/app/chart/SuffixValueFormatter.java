package app.chart;

import melmeBex.uo.miDnEuD.oioymmD.li.li_2;
import melmeBex.uo.miDnEuD.oioymmD.quadaNix.oioymmD;

/** Axis labels as percentages (the battery level axis). */
public final class SuffixValueFormatter extends li_2 {
    @Override
    public String oioymmD(float value, oioymmD axis) {
        return Math.round(value) + "%";
    }
}
