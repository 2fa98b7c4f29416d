/*
 * Lays out and draws the value axis of a radar chart. computeTicks turns the value range into
 * evenly spaced entries on the axis data object, together with the decimal count and the axis
 * minimum, maximum and span. drawAxisLabelsAtEdges later reads those entries and places each label
 * outward from the chart center along the chart's rotation angle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public final class RadarYAxisRenderer extends d57
{
    public RadarChart chart;

    public RadarYAxisRenderer(RadarBounds viewPortHandler, ChartAxis yAxis, EglCore transformer)
    {
        super(viewPortHandler, yAxis, transformer);
    }

    @Override
    public final void computeTicks(float min, float max)
    {
        sw ticks = this.data;
        int labelCount = ticks.labelCount;
        double range = Math.abs(max - min);
        // A zero label count, a zero range or an infinite range goes to the else branch, which
        // leaves the axis with no entries.
        if (labelCount != 0 && !(range <= 0.0D) && !Double.isInfinite(range))
        {
            double xMin = TextMetrics.roundToSignificant(range / (double) labelCount);
            if (ticks.granularityEnabled && xMin < ticks.granularity)
            {
                xMin = ticks.granularity;
            }

            double xMax = TextMetrics.roundToSignificant(Math.pow(10.0D, (int) Math.log10(xMin)));
            // xMax is the power of ten at or below the interval; if the interval holds more than
            // five of them it becomes ten. For example, interval 70 with power 10 gives ratio 7
            // and a new interval of 100.
            if ((int) (xMin / xMax) > 5)
            {
                xMin = Math.floor(xMax * 10.0D);
            }

            if (ticks.forceLabels)
            {
                // Forced labels are spread evenly from min to max regardless of the rounded
                // interval; min 0, max 100 and five labels give 0, 25, 50, 75 and 100.
                float interval = (float) range / (float) (labelCount - 1);
                ticks.entryCount = labelCount;
                // The entries array only grows and never shrinks, so entryCount, not the array
                // length, tells how many values are valid.
                if (ticks.entries.length < labelCount)
                {
                    ticks.entries = new float[labelCount];
                }

                float value = min;

                for (int i = 0; i < labelCount; ++i)
                {
                    ticks.entries[i] = value;
                    value += interval;
                }
            } else
            {
                double first = xMin == 0.0D ? 0.0D : Math.ceil((double) min / xMin) * xMin;
                double last = xMin == 0.0D ? 0.0D : TextMetrics.nextUp(Math.floor((double) max / xMin) * xMin);

                int count = 0;
                if (xMin != 0.0D)
                {
                    for (double tick = first; tick <= last; tick += xMin)
                    {
                        ++count;
                    }
                }

                // Adds one entry to the counted steps. With interval 20, min 0, max 100 and last
                // staying at 100, the loop counts six ticks, so seven entries run from 0 to 120
                // and the axis maximum becomes 120.
                labelCount = count + 1;
                ticks.entryCount = labelCount;
                if (ticks.entries.length < labelCount)
                {
                    ticks.entries = new float[labelCount];
                }

                for (int i = 0; i < labelCount; ++i)
                {
                    // turns -0.0 into 0.0
                    if (first == 0.0D)
                    {
                        first = 0.0D;
                    }

                    ticks.entries[i] = (float) first;
                    first += xMin;
                }
            }

            if (xMin < 1.0D)
            {
                // Decimals needed to show the interval; 0.25 gives ceil(0.60) = 1, and intervals
                // of 1 or more show none.
                ticks.decimals = (int) Math.ceil(-Math.log10(xMin));
            } else
            {
                ticks.decimals = 0;
            }

            // The axis bounds come from the first and last valid entries, not from the min and max
            // passed in.
            ticks.axisMinimum = ticks.entries[0];
            ticks.axisMaximum = ticks.entries[labelCount - 1];
            ticks.axisRange = Math.abs(ticks.axisMaximum - ticks.axisMinimum);
        } else
        {
            ticks.entries = new float[0];
            ticks.getClass();
            ticks.entryCount = 0;
        }
    }

    @Override
    public final void drawAxisLabelsAtEdges(Canvas c)
    {
        ChartAxis axis = this.axis2;
        if (!axis.active || !axis.drawLabels) {
            return;
        }

        axisLabelPaint.setTypeface(null);
        axisLabelPaint.setTextSize(axis.textSize);
        axisLabelPaint.setColor(axis.textColor);

        RadarChart chart = this.chart;
        AlignmentPoint center = chart.e();
        AlignmentPoint pOut = AlignmentPoint.obtain(0.0F, 0.0F);
        RectF mViewPortHandler = chart.q0.contentRect;

        // Pixels per axis unit: half the smaller side of the content rectangle divided by the axis
        // range of chart.I0.
        float factor = Math.min(mViewPortHandler.width() / 2.0f, mViewPortHandler.height() / 2.0f)
                / chart.I0.axisRange;


        // enabled false skips the first entry and visible false skips the last, so the innermost
        // or outermost label can be left out.
        int from = axis.enabled ? 0 : 1;
        int to = axis.visible ? axis.entryCount : axis.entryCount - 1;


        for (int j = from; j < to; ++j)
        {
            float r = (axis.entries[j] - axis.axisMinimum) * factor;

            double angle = chart.D0;
            DisplayMetrics metrics = TextMetrics.displayMetrics;
            // point at distance r from the center along the rotation angle
            pOut.x = (float) (center.x + Math.cos(Math.toRadians(angle)) * r);
            pOut.y = (float) (Math.sin(Math.toRadians(angle)) * r + center.y);

            // Every label uses the same angle chart.D0, so all labels line up on one spoke, each
            // shifted 10 pixels to the right of its point.
            c.drawText(axis.getFormattedLabel(j), pOut.x + 10.0F, pOut.y, axisLabelPaint);
        }

        AlignmentPoint.recycle(center);
        AlignmentPoint.recycle(pOut);
    }

    @Override
    public final void computeLimitLines()
    {
        List limitLines = this.axis2.limitLines;
        // Nothing happens when the axis has no limit line list.
        if (limitLines != null)
        {
            chart.t();
            throw null;
        }
    }
}
