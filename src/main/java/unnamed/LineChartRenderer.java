/*
 * Renders a LineChart onto an offscreen bitmap sized to the viewport's chart area, reusing it
 * across frames while the size holds. Each draw pass reads the chart through v(); the bitmap is
 * held weakly with bitmapCanvas paired to it, and pointBuffer is a shared two-float scratch array.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.charts.LineChart;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class LineChartRenderer extends BaseChartRenderer {
    public final Bitmap.Config bitmapConfig;
    public Canvas bitmapCanvas;
    public WeakReference bitmapRef;
    public final LineChart chart;
    public final float[] pointBuffer;

    public LineChartRenderer(LineChart lineChart, ChartAnimation animation, RadarBounds bounds) {
        super(animation, bounds);
        this.bitmapConfig = Bitmap.Config.ARGB_8888;
        new Path();
        new Path();
        new Path();
        new HashMap();
        this.pointBuffer = new float[2];
        this.chart = lineChart;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
    }

    @Override
    public final void drawBorders() {
    }

    @Override
    public final void drawData(Canvas canvas) {
        int width = (int) ((RadarBounds) this.viewPort).chartWidth;
        int height = (int) ((RadarBounds) this.viewPort).chartHeight;
        WeakReference weakReference = this.bitmapRef;
        // The weak reference lets the collector reclaim the bitmap between frames; a cleared
        // reference reads as null and forces recreation.
        Bitmap bitmap = weakReference == null ? null : (Bitmap) weakReference.get();
        // Recreate the drawing bitmap when missing or resized
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            // A zero or negative chart size, as before layout, skips drawing, since createBitmap
            // rejects such dimensions.
            if (width <= 0 || height <= 0) {
                return;
            }
            bitmap = Bitmap.createBitmap(width, height, this.bitmapConfig);
            this.bitmapRef = new WeakReference(bitmap);
            // The canvas is rebuilt with the bitmap so it never draws into a stale one.
            this.bitmapCanvas = new Canvas(bitmap);
        }
        // Clearing to transparent removes the previous frame's pixels from the reused bitmap.
        bitmap.eraseColor(0);
        this.chart.v();
        throw null;
    }

    @Override
    public final void drawExtras(Canvas canvas) {
        LineChart lineChart = this.chart;
        if (canDraw(lineChart)) {
            lineChart.v();
            throw null;
        }
    }

    @Override
    public final void drawHighlighted(Canvas canvas, ChartHighlight[] highlights) {
        this.chart.v();
        // Only the first highlight is read; an empty array draws nothing.
        if (highlights.length > 0) {
            int dataSetIndex = highlights[0].dataSetIndex;
            throw null;
        }
    }

    @Override
    public final void drawValues(Canvas canvas) {
        this.valuePaint.setStyle(Paint.Style.FILL);
        float phase = animation.phase;
        float[] fArr = this.pointBuffer;
        // The scratch buffer is reset to the origin before use.
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        this.chart.v();
        throw null;
    }
}
