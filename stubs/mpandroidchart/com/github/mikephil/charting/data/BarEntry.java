// Stand-in for the MPAndroidChart charting library (com.github.mikephil.charting), written for this project: not the library's code.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
