/*
 * Draws one gray vertical line per indent level and sizes itself to fit them. The width is (level
 * + 1) steps of 8 dp, and the height is the size in the height spec. setLevel stores the level and
 * asks for a new layout so that the width follows it.
 */
package com.fenbevex.directorbuiltup.HomeNavigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indent of a drawer row: one vertical line per level, so deeper rows sit further right.
 */
public class LevelBeamView extends View {

    private final Paint paint = new Paint();
    private final float step;
    private int level;

    public LevelBeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        step = 8 * density;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2 * density);
    }

    public void setLevel(int level) {
        this.level = level;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) ((level + 1) * step), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i <= level; i++) {
            // Each line sits in the middle of its step. For example, level 2 at density 2 gives a
            // step of 16 px, a width of 48 px and lines at x = 8, 24 and 40.
            float x = i * step + step / 2;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }
}
