// Stand-in for the achartengine charting library (org.achartengine), written for this project: not the library's code.
package org.achartengine.chart;

public enum PointStyle { CIRCLE }
