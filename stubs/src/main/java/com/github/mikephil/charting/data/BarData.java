// Stand-in for MPAndroidChart's BarData (com.github.mikephil:MPAndroidChart is not served here).
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) { super(dataSets); }

    /** Width of a bar in x units. */
    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float width) { mBarWidth = width; }
}
