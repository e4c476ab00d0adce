// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: LineDataProvider (the line chart).
package melmeBex.uo.miDnEuD.oioymmD.mnyznod.oioymmD;

public interface quadaNix_2 {
}
