// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: ValueFormatter; oioymmD(value, axis) = getAxisLabel.
package melmeBex.uo.miDnEuD.oioymmD.li;

public abstract class li_2 {
    public String oioymmD(float value, com.github.mikephil.charting.components.AxisBase axis) {
        return String.valueOf(value);
    }
}
