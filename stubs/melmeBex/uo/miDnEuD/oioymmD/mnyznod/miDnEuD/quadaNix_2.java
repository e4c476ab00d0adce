// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: IDataSet.
package melmeBex.uo.miDnEuD.oioymmD.mnyznod.miDnEuD;

public interface quadaNix_2 {
    int getEntryCount();
}
