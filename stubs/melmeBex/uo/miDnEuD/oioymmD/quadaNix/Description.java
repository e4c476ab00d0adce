// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed package the app calls it by: the chart's description label.
package melmeBex.uo.miDnEuD.oioymmD.quadaNix;

public class Description extends ComponentBase {
}
