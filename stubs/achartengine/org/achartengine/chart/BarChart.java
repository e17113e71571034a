// Stand-in for the achartengine charting library (org.achartengine), written for this project: not the library's code.
package org.achartengine.chart;

/** Only the bar type constant that ChartFactory.getBarChartView takes. */
public class BarChart {
    public enum Type { DEFAULT }
}
