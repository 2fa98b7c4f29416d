// Stand-in for MPAndroidChart's Entry (com.github.mikephil:MPAndroidChart is not served here): one x/y
// point of a data set.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) { this.x = x; this.y = y; }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }

    @Override
    public String toString() { return "Entry, x: " + x + " y: " + y; }
}
