// Stand-in for MPAndroidChart's DataSet (com.github.mikephil:MPAndroidChart is not served here): the
// entries of one series with its colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * getEntryForXValue here scans every entry, needs no sorting by x and keeps the earlier entry on a
 * tie; MPAndroidChart binary-searches entries it expects sorted by x.
 */
public abstract class DataSet<T extends Entry> {
    protected List<T> mEntries;
    protected String mLabel;
    protected int mColor = 0xFF8CEAFF;
    protected int mHighlightColor = 0xFFBB73;
    protected float mYMin = Float.MAX_VALUE;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        calcMinMax();
    }

    public void calcMinMax() {
        mYMin = Float.MAX_VALUE; mYMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE; mXMax = -Float.MAX_VALUE;
        for (T e : mEntries) {
            mYMin = Math.min(mYMin, e.getY()); mYMax = Math.max(mYMax, e.getY());
            mXMin = Math.min(mXMin, e.getX()); mXMax = Math.max(mXMax, e.getX());
        }
    }

    public List<T> getEntries() { return mEntries; }
    public int getEntryCount() { return mEntries.size(); }
    public T getEntryForIndex(int index) { return mEntries.get(index); }

    /** The entry whose x is closest to x, or null for an empty set. */
    public T getEntryForXValue(float x) {
        T best = null;
        for (T e : mEntries) if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        return best;
    }

    public String getLabel() { return mLabel; }
    public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    public int getHighlightColor() { return mHighlightColor; }
    public void setHighlightColor(int color) { mHighlightColor = color; }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
}
