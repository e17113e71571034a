// Stand-in for the achartengine charting library (org.achartengine), written for this project: not the library's code.
package org.achartengine.renderer;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

/**
 * What a bar or line chart is drawn with. The stand-in's view draws the title, the x text labels, the series
 * colours and values, and scales to the y axis maximum; the other settings are kept as set.
 */
public class XYMultipleSeriesRenderer extends DefaultRenderer {
    /**
     * Only HORIZONTAL exists in this stub; the library's Orientation also has VERTICAL.
     */
    public enum Orientation { HORIZONTAL }

    private final Map<Double, String> xTextLabels = new HashMap<Double, String>();
    private String xTitle = "";
    private String yTitle = "";
    private float axisTitleTextSize = 12;
    private int xLabels = 5;
    private float xLabelsPadding;
    private float yLabelsPadding;
    private float xLabelsAngle;
    private Paint.Align yLabelsAlign = Paint.Align.CENTER;
    private Paint.Align yAxisAlign = Paint.Align.LEFT;
    private int xLabelsColor;
    private int yLabelsColor;
    private float barWidth = -1;
    private double barSpacing;
    private double xAxisMin;
    private double xAxisMax;
    private double yAxisMin;
    private double yAxisMax;
    private int[] margins = { 20, 30, 10, 20 };
    private int marginsColor;
    private double[] panLimits;
    private boolean panXEnabled = true;
    private boolean panYEnabled = true;
    private Orientation orientation = Orientation.HORIZONTAL;
    private boolean clickEnabled;
    private int selectableBuffer = 15;

    public void addXTextLabel(double x, String text) {
        xTextLabels.put(x, text);
    }

    public String getXTextLabel(double x) {
        return xTextLabels.get(x);
    }

    public void setXTitle(String title) {
        xTitle = title;
    }

    public void setYTitle(String title) {
        yTitle = title;
    }

    public void setAxisTitleTextSize(float size) {
        axisTitleTextSize = size;
    }

    public void setXLabels(int count) {
        xLabels = count;
    }

    public void setXLabelsPadding(float padding) {
        xLabelsPadding = padding;
    }

    public void setYLabelsPadding(float padding) {
        yLabelsPadding = padding;
    }

    public void setXLabelsAngle(float angle) {
        xLabelsAngle = angle;
    }

    public void setYLabelsAlign(Paint.Align align) {
        yLabelsAlign = align;
    }

    /**
     * The scale argument is ignored and one alignment is kept for all scales, unlike the library,
     * which keeps an alignment per y scale.
     */
    public void setYAxisAlign(Paint.Align align, int scale) {
        yAxisAlign = align;
    }

    public void setXLabelsColor(int color) {
        xLabelsColor = color;
    }

    /**
     * The scale argument is ignored here and one colour serves every scale, whereas the library
     * stores a y labels colour per scale.
     */
    public void setYLabelsColor(int scale, int color) {
        yLabelsColor = color;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public void setBarSpacing(double spacing) {
        barSpacing = spacing;
    }

    public void setXAxisMin(double min) {
        xAxisMin = min;
    }

    public void setXAxisMax(double max) {
        xAxisMax = max;
    }

    public void setYAxisMin(double min) {
        yAxisMin = min;
    }

    public double getYAxisMax() {
        return yAxisMax;
    }

    public void setYAxisMax(double max) {
        yAxisMax = max;
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public void setPanLimits(double[] panLimits) {
        this.panLimits = panLimits;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        panXEnabled = enabledX;
        panYEnabled = enabledY;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setClickEnabled(boolean enabled) {
        clickEnabled = enabled;
    }

    public void setSelectableBuffer(int buffer) {
        selectableBuffer = buffer;
    }
}
