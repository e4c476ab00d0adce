// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): IDataSet.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
    int getEntryCount();
}
