// Stand-in for the achartengine charting library (org.achartengine), written for this project: not the library's code.
package org.achartengine;

import android.app.Activity;
import android.os.Bundle;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/** Shows the line chart that ChartFactory.getLineChartIntent sends. */
public class GraphicalActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) getIntent()
                .getSerializableExtra(ChartFactory.RENDERER);
        setTitle(renderer.getChartTitle());
        setContentView(new GraphicalView(this, (XYMultipleSeriesDataset) getIntent()
                .getSerializableExtra(ChartFactory.DATASET), null, renderer, true));
    }
}
