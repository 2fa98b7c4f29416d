/*
 * Pads a data range by a percentage at each end and measures how wide the axis labels need to be,
 * optionally capped by a maximum width given in dp. calculateRange writes axisMinimum, axisMaximum
 * and axisRange, which are inherited from ChartAxisBase. calculateLabelWidth reads the longest
 * label, text size and offsets from that same base.
 */
package unnamed;

import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class ChartAxis extends ChartAxisBase {
    public final boolean enabled;
    public final boolean visible;
    public final Side side;
    public final float maxWidth;
    public final ChartRegion labelPosition;
    public final float spacePercentTop;
    public final float spacePercentBottom;

    /**
     * By default the axis pads 10% of the data range beyond each end, places labels outside the
     * chart and leaves the label width uncapped through an infinite maxWidth.
     */
    public ChartAxis(Side side) {
        this.spacePercentTop = 10.0f;
        this.spacePercentBottom = 10.0f;
        this.labelPosition = ChartRegion.OUTSIDE_CHART;
        this.maxWidth = Float.POSITIVE_INFINITY;
        this.enabled = true;
        this.visible = true;
        this.side = side;
        this.yOffset = 0.0f;
    }

    @Override // unnamed.ChartAxisBase
    public final void calculateRange(float min, float max) {
        float initialRange = Math.abs(max - min);
        // widen an empty range so the axis still has a span
        if (initialRange == 0.0f) {
            max += 1.0f;
            min -= 1.0f;
        }
        float range = Math.abs(max - min);
        // Padding is a percentage of the widened range. For min 0 and max 50 the range is 50, so
        // the minimum becomes -5 and the maximum 55, giving an axisRange of 60. A zero range from
        // 3 to 3 first becomes 2 to 4, then 1.8 to 4.2. A custom minimum or maximum already set on
        // the base is kept instead.
        this.axisMinimum = this.customMinimum ? this.axisMinimum : min - ((range / 100.0f) * this.spacePercentBottom);
        this.axisMaximum = this.customMaximum ? this.axisMaximum : max + ((range / 100.0f) * this.spacePercentTop);
        this.axisRange = Math.abs(this.axisMinimum - this.axisMaximum);
    }

    public final float calculateLabelWidth(Paint paint) {
        paint.setTextSize(this.textSize);
        String label = getLongestLabel();
        DisplayMetrics displayMetrics = TextMetrics.displayMetrics;
        // The measured width is truncated to whole pixels, and then xOffset is added on both
        // sides.
        float textWidth = (int) paint.measureText(label);
        float width = (this.xOffset * 2.0f) + textWidth;
        float maxW = this.maxWidth;
        // A non-positive or infinite cap means no cap, so the result is just the measured width.
        // Otherwise the cap is converted from dp to pixels and the smaller of width and cap wins,
        // never below 0.
        if (!(maxW > 0.0f) || maxW == Float.POSITIVE_INFINITY) {
            maxW = width;
        } else {
            maxW = TextMetrics.dpToPx(maxW);
        }
        if (!(maxW > 0.0d)) {
            maxW = width;
        }
        return Math.max(0.0f, Math.min(width, maxW));
    }

    /**
     * labelPosition is fixed to OUTSIDE_CHART in the only constructor, so the result depends only
     * on the inherited component and label flags.
     */
    public final boolean isLabelOutsideChart() {
        return this.componentEnabled && this.labelsEnabled && this.labelPosition == ChartRegion.OUTSIDE_CHART;
    }
}
