// Stand-in for MPAndroidChart's BarChart (com.github.mikephil:MPAndroidChart is not served here): draws
// one bar per entry, its shadow, and the highlighted bar in the highlight colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends BarLineChartBase<BarData> {
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }
    /**
     * The flag is only stored in this stub and no value text is drawn, unlike MPAndroidChart,
     * where it decides whether each bar's value is drawn above the bar or inside it.
     */
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }

    @Override
    protected void drawValues(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        Highlight[] highlighted = getHighlighted();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (BarEntry e : set.getEntries()) {
                float left = pixelForX(e.getX() - half);
                float right = pixelForX(e.getX() + half);
                if (mDrawBarShadow) {
                    mBarPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(left, contentTop(), right, contentBottom(), mBarPaint);
                }
                boolean selected = false;
                if (highlighted != null) {
                    for (Highlight h : highlighted) selected |= h.getDataSetIndex() == s && h.getX() == e.getX();
                }
                mBarPaint.setColor(selected ? set.getHighlightColor() : set.getColor());
                canvas.drawRect(left, pixelForY(Math.max(e.getY(), yMin())), right, pixelForY(yMin()), mBarPaint);
            }
        }
    }
}
