// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): ILineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
}
