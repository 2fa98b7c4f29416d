/*
 * Draws a chart's value axis on one side of the content area: its labels, a vertical axis line and
 * horizontal grid lines. computePositions turns each axis entry into a pixel y through the
 * transformer and writes it into a reused buffer. drawAxisLabelsAtEdges and drawGridLines each
 * recompute that buffer before drawing. The content rectangle comes from viewPortHandler cast to
 * RadarBounds. Labels share fillPaint, whose size, colour and alignment each label pass resets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

public class AxisRenderer extends AxisRenderer2 {

    /** the axis this renderer renders */
    public final ChartAxis axis2;

    /**
     * Reused for every grid line and reset after each draw, so no earlier line is drawn again.
     */
    public final Path gridPath = new Path();
    public final RectF clipRect = new RectF();
    /**
     * Holds x and y pairs, but only the y at each odd index is filled. The array is reallocated
     * only when the entry count changes.
     */
    public float[] positions = new float[2];

    public final Path limitPath;
    public final float[] limitPositions;

    public AxisRenderer(RadarBounds viewPortHandler, ChartAxis xAxis, EglCore trans) {
        super(viewPortHandler, trans, xAxis);
        new Path();
        new RectF();
        limitPath = new Path();
        limitPositions = new float[2];
        new RectF();
        this.axis2 = xAxis;
        if (viewPortHandler != null) {
            // Sets the starting label style, 10 dp converted to pixels. drawAxisLabelsAtEdges
            // overrides the size and colour before each use.
            fillPaint.setColor(Color.BLACK);
            fillPaint.setTextSize(ChartUtils.convertDpToPixel(10f));

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1f);
            paint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * Draws the axis labels to the screen
     *
     * @param c        the canvas
     * @param pos      position of the text
     * @param offset   label positions, y values at the odd indices
     * @param anchor   vertical offset added to each label
     */
    public void drawAxisLabels(Canvas c, float pos, float[] offset, float anchor) {

        // enabled false skips the first entry and visible false skips the last. With 5 entries and
        // both false, i runs 1, 2, 3.
        final int from = axis2.enabled ? 0 : 1;
        final int to = axis2.visible ? axis2.entryCount : axis2.entryCount - 1;

        for (int i = from; i < to; i++) {

            String text = axis2.getFormattedLabel(i);

            // Every label shares x = pos. Entry i's y is at offset[2i + 1], moved down by anchor.
            c.drawText(text, pos, offset[i * 2 + 1] + anchor, fillPaint);
        }
    }

    public RectF getGridClipRect() {

        clipRect.set(((RadarBounds) viewPortHandler).contentRect);
        // A negative inset grows the rectangle. With top 10, bottom 200 and line width 2, the clip
        // spans 8 to 202, so lines on the edges aren't cut in half.
        clipRect.inset(0.f, -axis.gridLineWidth);
        return clipRect;
    }

    public float[] computePositions() {

        // With 6 entries the buffer holds 12 floats. The x slots keep whatever they held before.
        if (positions.length != axis2.entryCount * 2) {
            positions = new float[axis2.entryCount * 2];
        }

        float[] position = positions;

        for (int i = 0; i < position.length; i += 2) {
            // only fill y values, x values are not needed for y-labels
            position[i + 1] = axis2.entries[i / 2];
        }

        // Converts the values in place and returns the shared buffer, which the next call
        // overwrites.
        transformer.pointValuesToPixel(position);
        return position;
    }

    public void computeLimitLines()
    {

        ArrayList limitLines = axis2.limitLines;

        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] pts = limitPositions;
        pts[0] = 0;
        pts[1] = 0;

        limitPath.reset();

        if (limitLines.size() > 0) {
            CastChecks.checkCast(limitLines.get(0));
            throw null;
        }
    }

    public Path createGridLine(Path out, int index, float[] position) {

        RadarBounds radar = ((RadarBounds) viewPortHandler);

        // index is the even index of a pair. The line spans the content width at that pair's y and
        // is appended to out, which the caller resets.
        out.moveTo(radar.contentRect.left, position[index + 1]);
        out.lineTo(radar.contentRect.right, position[index + 1]);
        return out;
    }

    public void drawAxisLabelsAtEdges(Canvas c) {
        if (axis2.axisEnabled) {
            if (axis2.drawLabels) {
                float[] position = computePositions();
                fillPaint.setTypeface(null);
                fillPaint.setTextSize(axis2.textSize);
                fillPaint.setColor(axis2.textColor);
                float textSpacing = axis2.xOffset;
                // A text height of 25 px with yOffset 5 gives 25 / 2.5 + 5 = 15 px, which is added
                // to each label's y.
                final float labelHeight = ChartUtils.calcTextHeight(fillPaint, "A") / 2.5F + axis2.yOffset;

                if (axis2.axisDependency == Side.LEFT) {
                    float xPos;
                    // Outside the chart, labels are right-aligned and end textSpacing left of the
                    // content edge. Inside, they are left-aligned and start textSpacing right of
                    // it. With left 40 and xOffset 5, x is 35 or 45. The right side below mirrors
                    // this.
                    if (axis2.labelPosition == ChartRegion.OUTSIDE_CHART) {
                        fillPaint.setTextAlign(Paint.Align.RIGHT);
                        xPos = ((RadarBounds) viewPortHandler).contentRect.left - textSpacing;
                    } else {
                        fillPaint.setTextAlign(Paint.Align.LEFT);
                        xPos = ((RadarBounds) viewPortHandler).contentRect.left + textSpacing;
                    }

                    drawAxisLabels(c, xPos, position, labelHeight);

                } else {
                    float xPos;
                    if (axis2.labelPosition == ChartRegion.OUTSIDE_CHART) {
                        fillPaint.setTextAlign(Paint.Align.LEFT);
                        xPos = ((RadarBounds) viewPortHandler).contentRect.right + textSpacing;
                    } else {
                        fillPaint.setTextAlign(Paint.Align.RIGHT);
                        xPos = ((RadarBounds) viewPortHandler).contentRect.right - textSpacing;
                    }

                    drawAxisLabels(c, xPos, position, labelHeight);
                }
            }
        }
    }

    public void drawAxisLine(Canvas c) {

        if (!axis2.axisEnabled || !axis2.drawAxisLine) {
            return;
        }

        axisPaint.setColor(axis2.axisLineColor);
        axisPaint.setStrokeWidth(axis2.axisLineWidth);

        if (axis2.axisDependency == Side.LEFT) {
            c.drawLine(((RadarBounds) viewPortHandler).contentRect.left, ((RadarBounds) viewPortHandler).contentRect.top,
                    ((RadarBounds) viewPortHandler).contentRect.left, ((RadarBounds) viewPortHandler).contentRect.bottom, axisPaint);
        } else {
            c.drawLine(((RadarBounds) viewPortHandler).contentRect.right, ((RadarBounds) viewPortHandler).contentRect.top,
                    ((RadarBounds) viewPortHandler).contentRect.right, ((RadarBounds) viewPortHandler).contentRect.bottom, axisPaint);
        }
    }

    public final void drawGridLines(Canvas c) {

        if (!axis2.axisEnabled) {
            return;
        }

        if (axis2.drawGridLines) {

            // The saved count lets restoreToCount drop the clip afterwards, so the clip affects
            // only the grid lines.
            int clipRestoreCount = c.save();
            c.clipRect(getGridClipRect());

            float[] position = computePositions();

            gridPaint.setColor(axis2.gridColor);
            gridPaint.setStrokeWidth(axis2.gridLineWidth);
            gridPaint.setPathEffect(axis2.gridDashPathEffect);

            Path gridLinePath = gridPath;
            gridLinePath.reset();

            for (int i = 0; i < position.length; i += 2)
            {
                c.drawPath(createGridLine(gridLinePath, i, position), gridPaint);
                gridLinePath.reset();
            }
            c.restoreToCount(clipRestoreCount);
        }
    }
}
