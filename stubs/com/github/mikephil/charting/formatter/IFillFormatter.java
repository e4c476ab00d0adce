// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): IFillFormatter,
// where a line's fill reaches down to.
package com.github.mikephil.charting.formatter;

import melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD.ogzasyamn_2;
import melmeBex.uo.miDnEuD.oioymmD.mnyznod.oioymmD.quadaNix_2;

public interface IFillFormatter {
    float getFillLinePosition(ogzasyamn_2 dataSet, quadaNix_2 dataProvider);
}
