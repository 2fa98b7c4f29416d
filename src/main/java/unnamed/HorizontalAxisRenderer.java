/*
 * Draws a horizontal chart axis on a Canvas: its labels, one vertical grid line per entry, and the
 * axis line along the top or bottom of the content area. computePositions turns the axis entry
 * values into pixel x positions through the shared transformer. The grid-line and label code then
 * read that one array at even slots. fitToRange narrows the tick range to the visible values when
 * the chart is zoomed in, before ticks are computed. The positions array, clip rectangle and
 * paints are reused across calls, so a returned array or rect holds only until the next call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

public final class HorizontalAxisRenderer extends ChartAxisRenderer {
    /**
     * Scratch path and four-slot point buffer, allocated once so limit-line work does not allocate
     * per frame.
     */
    public final Path linePath;
    public final float[] linePoints;

    public HorizontalAxisRenderer(RadarBounds radarBounds, ChartAxis chartAxis, ValueTransformer valueTransformer) {
        super(radarBounds, chartAxis, valueTransformer);
        new Path();
        this.linePath = new Path();
        this.linePoints = new float[4];
        // Limit-line text is drawn from its x position rightwards.
        this.limitPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override // unnamed.ChartAxisRenderer
    public final void fitToRange(float min, float max) {
        RadarBounds chartBounds = (RadarBounds) this.viewPortBounds;
        // The visible range is used only when the content area is taller than 10 px and the user
        // has zoomed in; otherwise the caller's min and max pass through unchanged.
        if (chartBounds.contentRect.height() > 10.0f && !chartBounds.isFullyZoomedOut()) {
            ValueTransformer transformer = this.transformer;
            Point2 topLeft = transformer.pixelsToValue(chartBounds.contentRect.left, chartBounds.contentRect.top);
            Point2 topRight = transformer.pixelsToValue(chartBounds.contentRect.right, chartBounds.contentRect.top);
            min = (float) topLeft.x;
            max = (float) topRight.x;
            // Both points are handed back through Point2.release once their x values have been
            // read, so they must not be used after this.
            Point2.release(topLeft);
            Point2.release(topRight);
        }
        // Example: zoomed so the left edge maps to 20 and the right edge to 80, ticks are computed
        // for 20 to 80 whatever range was passed in.
        computeTicks(min, max);
    }

    @Override // unnamed.ChartAxisRenderer
    public final void drawAxisLabels(Canvas canvas, float f, float[] fArr, float f2) {
        ChartAxis chartAxis = this.axis2;
        chartAxis.getClass();
        Paint paint = this.labelPaint;
        paint.setTypeface(null);
        paint.setTextSize(chartAxis.textSize);
        paint.setColor(chartAxis.textColor);
        // A disabled axis skips the first label and a hidden axis skips the last one. For example,
        // with entryCount 5, enabled false and visible false, indices 1 to 3 are drawn.
        int i = !chartAxis.enabled ? 1 : 0;
        int i2 = chartAxis.visible ? chartAxis.entryCount : chartAxis.entryCount - 1;
        while (i < i2) {
            // x comes from the even slot at i*2 of the transformed positions, and the baseline is
            // the given y less the axis yOffset.
            canvas.drawText(chartAxis.getLabel(i), fArr[i * 2], f - f2, paint);
            i++;
        }
    }

    @Override // unnamed.ChartAxisRenderer
    public final RectF getGridClipRect() {
        RadarBounds chartBounds = (RadarBounds) this.viewPortBounds;
        RectF rectF = this.clipRect;
        rectF.set(chartBounds.contentRect);
        // A negative inset widens the rect, so grid lines drawn exactly at the left or right edge
        // are not clipped.
        rectF.inset(-this.padding.horizontalInset, 0.0f);
        return rectF;
    }

    @Override // unnamed.ChartAxisRenderer
    public final float[] computePositions() {
        int length = this.positions.length;
        ChartAxis chartAxis = this.axis2;
        int i = chartAxis.entryCount;
        // The array is reallocated only when the entry count changes; otherwise the previous
        // buffer is overwritten in place.
        if (length != i * 2) {
            this.positions = new float[i * 2];
        }
        float[] fArr = this.positions;
        // Only the even slots (x) get entry values. The odd slots stay 0 on a fresh array or keep
        // old contents, and only the x results are read afterwards.
        for (int i2 = 0; i2 < fArr.length; i2 += 2) {
            fArr[i2] = chartAxis.entries[i2 / 2];
        }
        // The positions are turned from chart values into pixels in place, so the returned array
        // is the renderer's own field.
        this.transformer.transformPoints(fArr);
        return fArr;
    }

    @Override // unnamed.ChartAxisRenderer
    public final Path createGridLine(Path path, int i, float[] fArr) {
        // Appends one vertical segment at pixel x fArr[i], spanning the full content height, to
        // the caller's path; i must be an even index into the computePositions result.
        float f = fArr[i];
        RadarBounds chartBounds = (RadarBounds) this.viewPortBounds;
        path.moveTo(f, chartBounds.contentRect.top);
        path.lineTo(fArr[i], chartBounds.contentRect.bottom);
        return path;
    }

    @Override // unnamed.ChartAxisRenderer
    public final void drawAxisLabelsAtEdges(Canvas canvas) {
        ChartAxis chartAxis = this.axis2;
        if (chartAxis.active && chartAxis.drawLabels) {
            float[] computePositions = computePositions();
            Paint paint = this.labelPaint;
            paint.setTypeface(null);
            paint.setTextSize(chartAxis.textSize);
            paint.setColor(chartAxis.textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            // A 2.5 dp gap between the labels and the content edge. The height of "Q" is measured
            // so that labels below the chart, which are drawn from their baseline, clear the edge.
            float c = TextMetrics.dpToPx(2.5f);
            float a = TextMetrics.calcTextHeight(paint, "Q");
            Side side = chartAxis.axis;
            ChartRegion chartRegion = chartAxis.labelPosition;
            Side side2 = Side.LEFT;
            ChartRegion chartRegion2 = ChartRegion.OUTSIDE_CHART;
            RadarBounds chartBounds = (RadarBounds) this.viewPortBounds;
            // A LEFT-side axis puts the labels 2.5 dp above the top edge. Any other side uses
            // bottom + text height + 2.5 dp, so the glyphs sit fully below the chart.
            drawAxisLabels(canvas, side == side2 ? (chartRegion == chartRegion2 ? chartBounds.contentRect.top : chartBounds.contentRect.top) - c : (chartRegion == chartRegion2 ? chartBounds.contentRect.bottom : chartBounds.contentRect.bottom) + a + c, computePositions, chartAxis.yOffset);
        }
    }

    @Override // unnamed.ChartAxisRenderer
    public final void drawAxisLine(Canvas canvas) {
        ChartAxis chartAxis = this.axis2;
        if (chartAxis.active && chartAxis.drawAxisLine) {
            int i = chartAxis.axisLineColor;
            Paint paint = this.axisPaint;
            paint.setColor(i);
            paint.setStrokeWidth(chartAxis.axisLineWidth);
            // LEFT maps to the top edge of the content rect, and every other side to the bottom
            // edge, matching where the labels are placed.
            if (chartAxis.axis == Side.LEFT) {
                RadarBounds chartBounds = (RadarBounds) this.viewPortBounds;
                canvas.drawLine(chartBounds.contentRect.left, chartBounds.contentRect.top, chartBounds.contentRect.right, chartBounds.contentRect.top, this.axisPaint);
            } else {
                RadarBounds chartBounds2 = (RadarBounds) this.viewPortBounds;
                canvas.drawLine(chartBounds2.contentRect.left, chartBounds2.contentRect.bottom, chartBounds2.contentRect.right, chartBounds2.contentRect.bottom, this.axisPaint);
            }
        }
    }

    @Override // unnamed.ChartAxisRenderer
    public final void computeLimitLines() {
        ArrayList arrayList = this.axis2.limitLines;
        if (arrayList != null && arrayList.size() > 0) {
            // The buffer and path are cleared first so no coordinates from an earlier pass carry
            // over.
            float[] fArr = this.linePoints;
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            fArr[2] = 0.0f;
            fArr[3] = 0.0f;
            Path path = this.linePath;
            path.reset();
            if (arrayList.size() > 0) {
                StringFormatter.consume(arrayList.get(0));
                throw null;
            }
        }
    }
}
