// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: BarEntry.
package melmeBex.uo.miDnEuD.oioymmD.ogzasyamn;

public class MivaRex extends is_2 {
    public MivaRex(float x, float y) {
        super(x, y);
    }
}
