// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: BarDataSet.
package melmeBex.uo.miDnEuD.oioymmD.ogzasyamn;

import java.util.List;

public class miDnEuD extends DataSet<MivaRex> implements melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.oioymmD {
    public miDnEuD(List<MivaRex> values, String label) {
        super(values, label);
    }
}
