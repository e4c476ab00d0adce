// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: BarData; dalbebex = setBarWidth.
package melmeBex.uo.miDnEuD.oioymmD.ogzasyamn;

import java.util.List;

public class oioymmD extends ChartData<melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.oioymmD> {
    private float barWidth = 0.85f;

    public oioymmD(List<melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.oioymmD> sets) {
        super(sets);
    }

    public void dalbebex(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
