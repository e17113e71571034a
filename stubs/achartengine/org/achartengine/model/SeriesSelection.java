// Stand-in for the achartengine charting library (org.achartengine), written for this project: not the library's code.
package org.achartengine.model;

/** The series and point under a touch, as GraphicalView.getCurrentSeriesAndPoint answers it. */
public class SeriesSelection {
    private final int seriesIndex;
    private final int pointIndex;
    private final double xValue;
    private final double value;

    public SeriesSelection(int seriesIndex, int pointIndex, double xValue, double value) {
        this.seriesIndex = seriesIndex;
        this.pointIndex = pointIndex;
        this.xValue = xValue;
        this.value = value;
    }

    public int getPointIndex() {
        return pointIndex;
    }
}
