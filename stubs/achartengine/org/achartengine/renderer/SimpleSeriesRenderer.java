// Stand-in for the achartengine charting library (org.achartengine), written for this project: not the library's code.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.io.Serializable;
import java.text.NumberFormat;

/** What one series (or one pie slice) is drawn with; the app's settings are kept as set. */
public class SimpleSeriesRenderer implements Serializable {
    private int color = Color.BLUE;
    private boolean displayChartValues;
    private float chartValuesTextSize = 10;
    private Paint.Align chartValuesTextAlign = Paint.Align.CENTER;
    private float chartValuesSpacing = 5;
    private int displayChartValuesDistance = 100;
    /**
     * Only stored: no getter returns it, so nothing built on this stub formats values with it,
     * whereas the library's charts format the values they show with it.
     */
    private NumberFormat chartValuesFormat;
    private boolean displayBoundingPoints;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isDisplayChartValues() {
        return displayChartValues;
    }

    public void setDisplayChartValues(boolean display) {
        displayChartValues = display;
    }

    public float getChartValuesTextSize() {
        return chartValuesTextSize;
    }

    public void setChartValuesTextSize(float size) {
        chartValuesTextSize = size;
    }

    public void setChartValuesTextAlign(Paint.Align align) {
        chartValuesTextAlign = align;
    }

    public void setChartValuesSpacing(float spacing) {
        chartValuesSpacing = spacing;
    }

    public void setDisplayChartValuesDistance(int distance) {
        displayChartValuesDistance = distance;
    }

    public void setChartValuesFormat(NumberFormat format) {
        chartValuesFormat = format;
    }

    public void setDisplayBoundingPoints(boolean display) {
        displayBoundingPoints = display;
    }
}
