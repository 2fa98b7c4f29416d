// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil:MPAndroidChart is not served
// here): a chart with an x axis and a left and right y axis, mapping values onto the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected boolean mDrawGridBackground = false;
    /**
     * This flag and the double-tap flag below are only stored in this stub and nothing zooms,
     * unlike MPAndroidChart, which zooms on a pinch or a double tap when these are enabled.
     */
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected float mVisibleYMinLeft = 0f, mVisibleYMaxLeft = 0f, mVisibleYMinRight = 0f, mVisibleYMaxRight = 0f;
    protected float mOffset = 0f;

    public BarLineChartBase(Context context) { super(context); init(); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); init(); }

    private void init() {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        // This stub uses a fixed 16dp margin on every side of the content area, unlike
        // MPAndroidChart, which works out its offsets from the axis labels and the legend.
        mOffset = 16f * getResources().getDisplayMetrics().density;
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }

    /** The y range the given axis shows. */
    public void setVisibleYRange(float minYRange, float maxYRange, YAxis.AxisDependency axis) {
        // These four values are stored but never read in this stub, so drawing is unchanged,
        // unlike MPAndroidChart, where they limit how far the given y axis can be zoomed.
        if (axis == YAxis.AxisDependency.LEFT) { mVisibleYMinLeft = minYRange; mVisibleYMaxLeft = maxYRange; }
        else { mVisibleYMinRight = minYRange; mVisibleYMaxRight = maxYRange; }
    }

    /** The x range drawn: the axis' own bounds when set, else the data's with half a step each side. */
    protected float xMin() { return mXAxis.getAxisRange() > 0 ? mXAxis.getAxisMinimum() : mData.getXMin() - 0.5f; }
    protected float xMax() { return mXAxis.getAxisRange() > 0 ? mXAxis.getAxisMaximum() : mData.getXMax() + 0.5f; }
    protected float yMin() { return mAxisLeft.getAxisRange() > 0 ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin()); }
    protected float yMax() {
        if (mAxisLeft.getAxisRange() > 0) return mAxisLeft.getAxisMaximum();
        return mData.getYMax() > yMin() ? mData.getYMax() : yMin() + 1f;
    }

    protected float contentLeft() { return mOffset; }
    protected float contentRight() { return getWidth() - mOffset; }
    protected float contentTop() { return mOffset; }
    protected float contentBottom() { return getHeight() - mOffset; }

    public float pixelForX(float x) { return contentLeft() + (x - xMin()) / (xMax() - xMin()) * (contentRight() - contentLeft()); }
    public float pixelForY(float y) { return contentBottom() - (y - yMin()) / (yMax() - yMin()) * (contentBottom() - contentTop()); }
    public float valueForPixelX(float px) { return xMin() + (px - contentLeft()) / (contentRight() - contentLeft()) * (xMax() - xMin()); }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) return null;
        // This stub always picks data set 0 and rounds the tapped x to the nearest whole value,
        // unlike MPAndroidChart, whose highlighter looks for the closest entry across the data
        // sets.
        return new Highlight(Math.round(valueForPixelX(x)), 0);
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (mDrawGridBackground) {
            canvas.drawRect(contentLeft(), contentTop(), contentRight(), contentBottom(), mGridBackgroundPaint);
        }
        drawAxes(canvas);
        drawValues(canvas);
    }

    private void drawAxes(Canvas canvas) {
        drawYAxis(canvas, mAxisLeft, contentLeft(), Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, contentRight(), Paint.Align.LEFT);
        if (!mXAxis.isEnabled()) return;
        if (mXAxis.getDrawGridLines() || mXAxis.isDrawLabels()) {
            float step = mXAxis.isForceLabelsEnabled() ? 0 : 1f;
            for (int i = 0; i < mXAxis.getLabelCount(); i++) {
                float value = step > 0 ? (float) Math.ceil(xMin()) + i : mXAxis.labelValue(i);
                if (value > xMax()) break;
                float px = pixelForX(value);
                if (mXAxis.getDrawGridLines()) {
                    gridPaint(mXAxis);
                    canvas.drawLine(px, contentTop(), px, contentBottom(), mAxisPaint);
                }
                if (mXAxis.isDrawLabels()) {
                    labelPaint(mXAxis, Paint.Align.CENTER);
                    canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(value), px, getHeight() - 2f, mAxisPaint);
                }
            }
        }
        if (mXAxis.getDrawAxisLine()) {
            mAxisPaint.setPathEffect(null);
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(contentLeft(), contentBottom(), contentRight(), contentBottom(), mAxisPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = axis.labelValue(i);
            if (value > yMax()) break;
            float py = pixelForY(value);
            if (axis.getDrawGridLines()) {
                gridPaint(axis);
                canvas.drawLine(contentLeft(), py, contentRight(), py, mAxisPaint);
            }
            if (axis.isDrawLabels()) {
                labelPaint(axis, align);
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value), x, py, mAxisPaint);
            }
        }
    }

    private void gridPaint(AxisBase axis) {
        mAxisPaint.setColor(axis.getGridColor());
        mAxisPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void labelPaint(AxisBase axis, Paint.Align align) {
        mAxisPaint.setPathEffect(null);
        mAxisPaint.setColor(axis.getTextColor());
        mAxisPaint.setTextSize(axis.getTextSize() * getResources().getDisplayMetrics().density);
        mAxisPaint.setTextAlign(align);
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawValues(Canvas canvas);
}
