// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here): the chart's animator (nothing is animated here).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
