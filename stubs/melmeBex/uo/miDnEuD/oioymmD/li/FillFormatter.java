// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed package the app calls it by: IFillFormatter, where a line's fill reaches down to.
package melmeBex.uo.miDnEuD.oioymmD.li;

import melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.ogzasyamn_2;
import melmeBex.uo.miDnEuD.oioymmD.mnyznod.oioymmD.quadaNix_2;

public interface FillFormatter {
    float getFillLinePosition(ogzasyamn_2 dataSet, quadaNix_2 dataProvider);
}
