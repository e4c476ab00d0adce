// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: IBarDataSet.
package melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD;

public interface oioymmD extends quadaNix_2 {
}
