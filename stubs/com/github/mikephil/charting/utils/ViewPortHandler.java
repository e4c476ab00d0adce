// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): the chart's drawing area.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
