// Stand-in for the MPAndroidChart charting library (com.github.mikephil.charting), written for this project: not the library's code.
package com.github.mikephil.charting.highlight;

/** The selected value, as OnChartValueSelectedListener receives it; the app reads nothing from it. */
public class Highlight {
}
