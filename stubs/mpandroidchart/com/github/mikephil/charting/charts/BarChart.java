// Stand-in for the MPAndroidChart charting library (com.github.mikephil.charting), written for this project: not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.NumberFormat;
import java.util.List;

/**
 * A grouped bar chart drawn with plain solid shapes: a legend line on top (one coloured square and label per
 * data set), the width cut into equal slots, one per x label, holding one bar per data set scaled to the
 * largest value with the value above it, and the x label under each slot. A tap (press and release) selects the bar
 * under it, found by x alone.
 */
public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private OnChartValueSelectedListener listener;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** On release, tells the listener the entry of the bar under the touch (as onDraw places it), or that there is none. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && data != null && listener != null) {
            List<IBarDataSet> sets = data.getDataSets();
            float slot = (float) getWidth() / data.getXVals().size();
            int x = (int) (event.getX() / slot);
            int k = (int) Math.floor((event.getX() - x * slot - slot * 0.1f) / (slot * 0.8f / sets.size()));
            for (int i = 0; k >= 0 && k < sets.size() && i < sets.get(k).getEntryCount(); i++) {
                if (sets.get(k).getEntryForIndex(i).getXIndex() == x) {
                    listener.onValueSelected(sets.get(k).getEntryForIndex(i), k, new Highlight());
                    return true;
                }
            }
            listener.onNothingSelected();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        List<IBarDataSet> sets = data.getDataSets();
        float text = paint.getTextSize();
        float top = text * 3;
        float bottom = getHeight() - text * 2;
        float slot = (float) getWidth() / data.getXVals().size();
        float barWidth = slot * 0.8f / sets.size();
        float max = 0;
        for (IBarDataSet set : sets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getVal());
            }
        }
        for (int k = 0; k < sets.size(); k++) {
            IBarDataSet set = sets.get(k);
            float legend = (float) getWidth() * k / sets.size() + text;
            paint.setColor(set.getColor());
            canvas.drawRect(legend, text * 0.5f, legend + text, text * 1.5f, paint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = e.getXIndex() * slot + slot * 0.1f + barWidth * k;
                float y = bottom - e.getVal() / max * (bottom - top);
                paint.setColor(set.getColor());
                canvas.drawRect(x, y, x + barWidth, bottom, paint);
                paint.setColor(Color.BLACK);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(NumberFormat.getInstance().format(e.getVal()), x + barWidth / 2, y - text / 3, paint);
            }
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(set.getLabel(), legend + text * 1.5f, text * 1.4f, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.getXVals().size(); i++) {
            canvas.drawText(data.getXVals().get(i), i * slot + slot / 2, bottom + text * 1.4f, paint);
        }
    }
}
