// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: Entry; mnyznod = setY, ogzasyamn = setData.
package melmeBex.uo.miDnEuD.oioymmD.ogzasyamn;

import com.github.mikephil.charting.data.Entry;

public class is_2 extends Entry {
    public is_2(float x, float y) {
        super(x, y);
    }

    public void mnyznod(float y) {
        setY(y);
    }

    public void ogzasyamn(Object data) {
        setData(data);
    }
}
