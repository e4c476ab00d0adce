// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: ILineDataSet.
package melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD;

public interface ogzasyamn_2 extends quadaNix_2 {
}
