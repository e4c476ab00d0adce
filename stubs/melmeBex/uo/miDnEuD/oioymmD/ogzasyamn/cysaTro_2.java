// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: LineData.
package melmeBex.uo.miDnEuD.oioymmD.ogzasyamn;

import java.util.Arrays;

import melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.ogzasyamn_2;

public class cysaTro_2 extends ChartData<ogzasyamn_2> {
    public cysaTro_2(ogzasyamn_2... sets) {
        super(Arrays.asList(sets));
    }
}
