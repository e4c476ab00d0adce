// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): IBarDataSet.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {
}
