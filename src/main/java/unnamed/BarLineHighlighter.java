/*
 * Turns a touch point on a bar/line chart into the nearest data highlight. getHighlight maps the
 * touch pixel to an x value through the left-axis transformer. getHighlightsAtXValue then gathers,
 * for each visible data set, the entries at that x (or at the closest x) with their pixel
 * positions. getClosestHighlight picks the axis whose points lie vertically nearest the touch,
 * then the point on that axis nearest in straight-line pixels.
 */
package unnamed;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;

import java.util.ArrayList;
import java.util.List;

public class BarLineHighlighter implements Highlighter {
    public final ChartHost chart;
    /**
     * Reused by getHighlightsAtXValue and returned to callers, so a list already returned changes
     * on the next lookup.
     */
    public final ArrayList<Highlight> highlightBuffer = new ArrayList<>();

    public BarLineHighlighter(ChartHost chart) {
        this.chart = chart;
    }

    public ArrayList<Highlight> buildHighlights(DataSetLike dataSet, int dataSetIndex, float xVal) {
        ArrayList<Highlight> highlights = new ArrayList<>();

        //noinspection unchecked
        ArrayList<ChartEntry> entries = ((ProgressBarDataSet) dataSet).getEntriesForXValue(xVal);
        // No entry sits exactly at xVal, so take every entry sharing the x of the closest entry;
        // when there is no closest entry the list stays empty and is returned as such.
        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final ChartEntry closest = ((ProgressBarDataSet) dataSet).getEntryForXValue(xVal, Float.NaN,
                    MoveDirection.CLOSEST);
            if (closest != null) {
                //noinspection unchecked
                entries = ((ProgressBarDataSet) dataSet).getEntriesForXValue(closest.x);
            }
        }

        if (entries.size() == 0) {
            return highlights;
        }

        for (ChartEntry e : entries) {
            // Pixel positions use the data set's own axis transformer, so left- and right-axis
            // sets are placed on their own scales.
            PointValue pixels = ((BarLineChartBase) chart).getTransformer(((ProgressBarDataSet) dataSet).axis).getPixelForValues(e.x, e.getY());

            highlights.add(new Highlight(e.x, e.getY(), (float)pixels.x, (float)pixels.y, dataSetIndex, ((ProgressBarDataSet) dataSet).axis));
        }

        return highlights;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        PointValue pos = ((BarLineChartBase) chart).getTransformer(Side.LEFT).getValuesByTouchPoint(x, y);
        float xVal = (float)pos.x;
        // The point comes from a pool and goes back as soon as its x is read.
        PointValue.recycle(pos);
        return getClosestHighlight(xVal, x, y);
    }

    public BarData getBarData() {
        return (BarData) ((BarLineChartBase) chart).v;
    }

    public float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    public final Highlight getClosestHighlight(float xVal, float x, float y) {

        List<Highlight> leftHighlights = getHighlightsAtXValue(xVal);
        if (leftHighlights.isEmpty()) {
            return null;
        }

        Side closestAxis = Side.LEFT;
        float leftValue = getMinDistance(leftHighlights, y, Side.LEFT);
        float rightValue = getMinDistance(leftHighlights, y, Side.RIGHT);
        // Example: touch y 130, nearest left point at pixel y 100 (distance 30) and nearest right
        // at 140 (distance 10) gives RIGHT; a tie also gives RIGHT, and an axis with no points
        // scores Float.MAX_VALUE.
        if (leftValue < rightValue)
            closestAxis = Side.LEFT;
        else
            closestAxis = Side.RIGHT;

        // The starting bound is the chart's y0, so a point farther than that from the touch is
        // never chosen and the result can be null.
        float minDistance = ((Chart)chart).y0;
        Highlight closest = null;
        for (int i = 0; i < leftHighlights.size(); i++) {

            Highlight high = leftHighlights.get(i);

            if (high.axis == closestAxis) {
                float tempDistance = getDistance(x, y, high.pixelX, high.pixelY);
                if (tempDistance < minDistance) {
                    minDistance = tempDistance;
                    closest = high;
                }
            }
        }

        return closest;
    }

    public static float getMinDistance(List<Highlight> highlights, float y, Side axis) {

        float distance = Float.MAX_VALUE;

        for (int i = 0; i < highlights.size(); i++) {
            Highlight range = highlights.get(i);

            if (range.axis == axis) {
                float tempDistance = Math.abs(range.pixelY - y);
                if (tempDistance < distance) {
                    distance = tempDistance;
                }
            }
        }
        return distance;
    }

    public List<Highlight> getHighlightsAtXValue(float xVal) {

        highlightBuffer.clear();

        BarData data = getBarData();

        if (data == null)
            return highlightBuffer;

        int dataSetCount = data.getDataSetCount();
        for (int i = 0; i < dataSetCount; i++) {
            DataSetLike dataSet = data.getDataSetByIndex(i);

            if (!((ProgressBarDataSet)dataSet).visible) {
                continue;
            }

            highlightBuffer.addAll(buildHighlights(dataSet, i, xVal));
        }

        return highlightBuffer;
    }
}
