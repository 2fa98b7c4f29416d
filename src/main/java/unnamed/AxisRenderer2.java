/*
 * Holds the paints used for an axis's fill, grid, axis line and limit lines, and computes the axis
 * tick values into the shared AxisSettings. fitToRange may first replace the requested range with
 * the values visible in the viewport's content rectangle, then calls computeTicks. computeTicks
 * chooses a rounded step, fills axis.entries, sets entryCount and sets the number of decimals
 * needed to print that step.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

public abstract class AxisRenderer2 extends BaseShimmerBuilder {

    public Paint fillPaint;

    public Paint gridPaint;

    public Paint axisPaint;
    public final ChartTransformer transformer;

    public Paint limitPaint;
    public final AxisSettings axis;

    public AxisRenderer2(RadarBounds viewPortHandler, ChartTransformer trans, AxisSettings axis) {
        super(viewPortHandler);
        this.transformer = trans;
        this.axis = axis;

        // Paints are created only when a viewport is given; with a null viewport every paint field
        // stays null.
        if (viewPortHandler != null) {

            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            gridPaint = new Paint();
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setAlpha(90);

            axisPaint = new Paint();
            axisPaint.setColor(Color.BLACK);
            axisPaint.setStrokeWidth(1f);
            axisPaint.setStyle(Paint.Style.STROKE);

            limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            limitPaint.setStyle(Paint.Style.STROKE);

        }
    }

    /**
     * Computes the axis values.
     *
     * @param min - the minimum value for this axis
     * @param max - the maximum value for this axis
     */
    public void fitToRange(float min, float max) {

        RadarBounds vph = (RadarBounds) this.state;

        if (vph != null) {

            // take the range from the content bounds when they are usable
            if (vph.contentRect.width() > 10 && !vph.isZoomedOut()) {

                // The content's top maps to the larger value and its bottom to the smaller, so p2
                // supplies min and p1 supplies max. Both points are recycled only after their y
                // values are read.
                PointValue p1 = this.transformer.pixelsToValue(vph.contentRect.left, vph.contentRect.top);
                PointValue p2 = this.transformer.pixelsToValue(vph.contentRect.left, vph.contentRect.bottom);

                min = (float) p2.y;
                max = (float) p1.y;

                PointValue.recycle(p1);
                PointValue.recycle(p2);
            }
        }

        computeTicks(min, max);
    }

    public void computeTicks(float min, float max) {

        AxisSettings axisSettings = this.axis;

        int n = axisSettings.labelCount;

        double size = Math.abs(max - min);

        // A zero label count, an empty range or an infinite range leaves no entries, and the early
        // return also leaves decimals unchanged.
        if (n == 0 || size <= 0 || Double.isInfinite(size)) {
            axisSettings.entries = new float[0];
            axisSettings.entryCount = 0;
            return;
        }

        double theStep = ChartMath.roundToSignificant(size / n);

        // Enforce the minimum step when one is set.
        if (axisSettings.granularityEnabled) {
            if (theStep < axisSettings.granularity) theStep = axisSettings.granularity;
        }

        // Because (int) truncates log10, a step of 1 or more gets the power of ten not above it.
        // For example, a step of 70 gives amp 10, amp1 7, which is above 5, so the step becomes
        // 100. A step below 1, such as 0.3, truncates to exponent 0 and gives amp1 0.
        double amp = ChartMath.roundToSignificant(Math.pow(10, (int) Math.log10(theStep)));

        int amp1 = (int) (theStep / amp);

        if (amp1 > 5) theStep = Math.floor(10 * amp);

        if (axisSettings.forceLabelCount) {
            // A forced count spreads n values evenly from min to max inclusive: min 0, max 100 and
            // n 5 give a step of 25 and entries 0, 25, 50, 75, 100.
            theStep = (float) size / (n - 1);
            axisSettings.entryCount = n;

            // The array only ever grows, so entryCount, not entries.length, tells how many values
            // are valid.
            if (axisSettings.entries.length < n) {
                axisSettings.entries = new float[n];
            }

            float value = min;

            for (int i = 0; i < n; i++) {
                axisSettings.entries[i] = value;
                value += theStep;
            }
        } else {
            // first is the smallest multiple of the step at or above min, and last is the largest
            // at or below max. For example, min 3, max 97 and step 20 give first 20 and last 80
            // before adjustUpper, so the loop counts 4 entries.
            double first = theStep == 0 ? 0.0 : Math.ceil(min / theStep) * theStep;
            double last = theStep == 0 ? 0.0 : ChartMath.adjustUpper(Math.floor(max / theStep) * theStep);

            int count;
            if (theStep != 0) {
                count = 0;
                for (double j = first; j <= last; j += theStep) {
                    ++count;
                }
            } else count = 0;

            axisSettings.entryCount = count;

            if (axisSettings.entries.length < count) {
                axisSettings.entries = new float[count];
            }

            for (int i = 0; i < count; i++) {
                if (first == 0f) {
                    first = 0f; // avoids negative zero
                }
                axisSettings.entries[i] = (float) first;
                first += theStep;
            }

        }

        // Decimals cover the step's first significant digit: a step of 0.05 gives ceil(1.30) = 2.
        // Steps of 1 or more use no decimals.
        if (theStep < 1) {
            axisSettings.decimals = (int) Math.ceil(-Math.log10(theStep));
        } else {
            axisSettings.decimals = 0;
        }
    }
}
