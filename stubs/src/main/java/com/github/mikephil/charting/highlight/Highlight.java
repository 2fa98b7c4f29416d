// Stand-in for MPAndroidChart's Highlight (com.github.mikephil:MPAndroidChart is not served here): which
// value of which data set is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final int mDataSetIndex;

    public Highlight(float x, int dataSetIndex) { mX = x; mDataSetIndex = dataSetIndex; }

    /** The value at x of the first data set. */
    public Highlight(float x) { this(x, 0); }

    public float getX() { return mX; }
    public int getDataSetIndex() { return mDataSetIndex; }
}
