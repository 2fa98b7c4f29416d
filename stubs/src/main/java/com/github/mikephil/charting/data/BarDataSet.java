// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil:MPAndroidChart is not served here).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int mBarShadowColor = 0xFFD7D7D7;

    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }

    /** A set with no label, as the app builds them. */
    public BarDataSet(List<BarEntry> entries) { this(entries, null); }

    public int getBarShadowColor() { return mBarShadowColor; }
    public void setBarShadowColor(int color) { mBarShadowColor = color; }
}
