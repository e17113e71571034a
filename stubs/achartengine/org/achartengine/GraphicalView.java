// Stand-in for the achartengine charting library (org.achartengine), written for this project: not the library's code.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import org.achartengine.model.CategorySeries;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.text.NumberFormat;

/**
 * A chart drawn with plain solid shapes: the title on top, then either a pie with a legend below it, or the
 * width cut into equal slots, one per point index, holding one bar (or one point of a line) per series,
 * scaled to the y axis maximum (or the largest value), with the x text label under each slot.
 */
public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final CategorySeries pie;
    private final DefaultRenderer renderer;
    private final boolean line;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchX = -1;

    GraphicalView(Context context, XYMultipleSeriesDataset dataset, CategorySeries pie, DefaultRenderer renderer,
            boolean line) {
        super(context);
        this.dataset = dataset;
        this.pie = pie;
        this.renderer = renderer;
        this.line = line;
        paint.setStrokeWidth(3);
    }

    public void repaint() {
        postInvalidate();
    }

    /** Keeps the x of the last press or release, for getCurrentSeriesAndPoint. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps x on release as well as on press, and passes nothing to pan or zoom handling.
        // achartengine's own view saves the point only on ACTION_DOWN, and hands touches to its
        // touch handler when the renderer enables pan or zoom.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            touchX = event.getX();
        }
        return super.onTouchEvent(event);
    }

    /**
     * The bar under the last touch, found by x alone: the slot of the point index, and within it the series's
     * share of the slot. Null before any touch, on a pie, or past the last point of that series.
     */
    public SeriesSelection getCurrentSeriesAndPoint() {
        // Chooses the selection from the touch x alone, as a slot of equal width per point index.
        // achartengine's own view asks its chart for the series and point at the saved x and y
        // screen point instead.
        if (dataset == null || touchX < 0 || pointCount() == 0) {
            return null;
        }
        float slot = (float) getWidth() / pointCount();
        int point = (int) (touchX / slot);
        int count = dataset.getSeriesCount();
        int series = Math.min((int) ((touchX - point * slot) / (slot / count)), count - 1);
        XYSeries s = dataset.getSeriesAt(series);
        if (point >= s.getItemCount()) {
            return null;
        }
        return new SeriesSelection(series, point, s.getX(point), s.getY(point));
    }

    private int pointCount() {
        int points = 0;
        for (int k = 0; k < dataset.getSeriesCount(); k++) {
            points = Math.max(points, dataset.getSeriesAt(k).getItemCount());
        }
        return points;
    }

    /**
     * Draws only the title, the bars or points, their values and the x labels. There are no axes,
     * grid or legend for bars, which achartengine's XY charts draw as their renderer sets.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer.isApplyBackgroundColor()) {
            canvas.drawColor(renderer.getBackgroundColor());
        }
        float width = getWidth();
        float top = renderer.getChartTitleTextSize() * 2;
        float bottom = getHeight() - renderer.getLabelsTextSize() * 2;
        paint.setColor(renderer.getLabelsColor());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(renderer.getChartTitleTextSize());
        canvas.drawText(renderer.getChartTitle(), width / 2, renderer.getChartTitleTextSize() * 1.3f, paint);
        if (pie != null) {
            drawPie(canvas, width, top, bottom);
        } else if (pointCount() > 0) {
            drawSeries(canvas, width, top, bottom);
        }
    }

    private void drawSeries(Canvas canvas, float width, float top, float bottom) {
        XYMultipleSeriesRenderer r = (XYMultipleSeriesRenderer) renderer;
        double max = r.getYAxisMax();
        for (int k = 0; k < dataset.getSeriesCount(); k++) {
            for (int i = 0; i < dataset.getSeriesAt(k).getItemCount(); i++) {
                max = Math.max(max, dataset.getSeriesAt(k).getY(i));
            }
        }
        if (max <= 0) {
            max = 1;
        }
        float slot = width / pointCount();
        float barWidth = slot * 0.8f / dataset.getSeriesCount();
        for (int k = 0; k < dataset.getSeriesCount(); k++) {
            XYSeries s = dataset.getSeriesAt(k);
            SimpleSeriesRenderer sr = r.getSeriesRendererAt(k);
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < s.getItemCount(); i++) {
                float x = i * slot + slot / 2;
                float y = bottom - (float) (s.getY(i) / max) * (bottom - top);
                paint.setColor(sr.getColor());
                if (line) {
                    canvas.drawCircle(x, y, 6, paint);
                    if (i > 0) {
                        canvas.drawLine(lastX, lastY, x, y, paint);
                    }
                    lastX = x;
                    lastY = y;
                } else {
                    x = i * slot + slot * 0.1f + barWidth * k;
                    canvas.drawRect(x, y, x + barWidth, bottom, paint);
                    x += barWidth / 2;
                }
                paint.setColor(r.getLabelsColor());
                if (sr.isDisplayChartValues()) {
                    paint.setTextSize(sr.getChartValuesTextSize());
                    canvas.drawText(NumberFormat.getInstance().format(s.getY(i)), x, y - 8, paint);
                }
                String label = r.getXTextLabel(s.getX(i));
                if (k == 0 && label != null) {
                    paint.setTextSize(r.getLabelsTextSize());
                    canvas.drawText(label, i * slot + slot / 2, bottom + r.getLabelsTextSize() * 1.3f, paint);
                }
            }
        }
    }

    private void drawPie(Canvas canvas, float width, float top, float bottom) {
        double total = 0;
        for (int i = 0; i < pie.getItemCount(); i++) {
            total += pie.getValue(i);
        }
        float row = renderer.getLabelsTextSize() * 1.5f;
        float radius = Math.min(width, bottom - top - row * pie.getItemCount()) / 2;
        RectF oval = new RectF(width / 2 - radius, top, width / 2 + radius, top + 2 * radius);
        float angle = -90;
        paint.setTextSize(renderer.getLabelsTextSize());
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < pie.getItemCount(); i++) {
            float sweep = (float) (pie.getValue(i) / total * 360);
            float y = oval.bottom + row * (i + 1);
            paint.setColor(renderer.getSeriesRendererAt(i).getColor());
            canvas.drawArc(oval, angle, sweep, true, paint);
            canvas.drawRect(row, y - row / 2, row * 1.5f, y, paint);
            paint.setColor(renderer.getLabelsColor());
            canvas.drawText(pie.getCategory(i), row * 2, y, paint);
            angle += sweep;
        }
    }
}
