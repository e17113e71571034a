// Stand-in for the MPAndroidChart charting library (com.github.mikephil.charting), written for this project: not the library's code.
package com.github.mikephil.charting.data;

/** A value at an x index. */
public class Entry {
    private final float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
