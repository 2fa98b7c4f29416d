// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil:MPAndroidChart is not served here): the
// range, label count, colours and formatter of an axis, with the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected int mGridColor = 0xFFA0A0A0;
    protected int mAxisLineColor = 0xFFA0A0A0;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected DashPathEffect mGridDashPathEffect;
    protected int mDecimals = 0;

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) mAxisValueFormatter = new ValueFormatter();
        return mAxisValueFormatter;
    }
    public void setValueFormatter(ValueFormatter formatter) { mAxisValueFormatter = formatter; }

    public int getLabelCount() { return mLabelCount; }
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }
    public boolean isForceLabelsEnabled() { return mForceLabels; }

    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; }
    public float getAxisRange() { return Math.abs(mAxisMaximum - mAxisMinimum); }

    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }
    public void setGridDashPathEffect(DashPathEffect effect) { mGridDashPathEffect = effect; }

    public boolean getDrawGridLines() { return mDrawGridLines; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawLabels() { return mDrawLabels; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean getDrawAxisLine() { return mDrawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    /** Digits after the point that the axis' default formatter shows. */
    public int getDecimals() { return mDecimals; }

    /** Fixes the step between labels at the granularity (1 by default). */
    public void calculate() { mGranularityEnabled = true; }
    public void applyGranularity() { calculate(); }
    /** Draws the axis line beside the labels. */
    public void setupLabels() { mDrawAxisLine = true; }
    public void applyLabels() { setupLabels(); }
    /** Draws the grid lines across the chart. */
    public void setupGridLines() { mDrawGridLines = true; }
    /** Puts the label text back to its default size. */
    public void applyTextSize() { mTextSize = 10f; }

    /** The value at label i of n, evenly spread over the range. */
    public float labelValue(int i) {
        int n = Math.max(mLabelCount, 2);
        if (mForceLabels) return mAxisMinimum + getAxisRange() * i / (n - 1);
        float step = Math.max(mGranularity, getAxisRange() / (n - 1));
        return mAxisMinimum + step * i;
    }
}
