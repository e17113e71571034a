// Stand-in for the achartengine charting library (org.achartengine), written for this project: not the library's code.
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

/** A series of a bar or line chart; the point settings are kept as set. */
public class XYSeriesRenderer extends SimpleSeriesRenderer {
    private PointStyle pointStyle;
    private boolean fillPoints;
    private float lineWidth = 1;

    public void setPointStyle(PointStyle style) {
        pointStyle = style;
    }

    public void setFillPoints(boolean fill) {
        fillPoints = fill;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }
}
