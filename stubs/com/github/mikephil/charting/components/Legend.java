// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): Legend, the chart's
// legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
