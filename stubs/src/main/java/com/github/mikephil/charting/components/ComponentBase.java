// Stand-in for MPAndroidChart (com.github.mikephil:MPAndroidChart), which no registry here serves:
// the part of a chart component (axis, legend, description) that the app sets.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }

    public float getTextSize() { return mTextSize; }
    public void setTextSize(float size) { mTextSize = size; }
}
