// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): LineDataProvider
// (the line chart).
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
