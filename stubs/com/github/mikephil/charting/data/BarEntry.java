// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): BarEntry.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
