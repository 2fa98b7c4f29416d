/*
 * Radar chart renderer that holds the RadarChart it draws for and passes the animation state and
 * bounds to its AreaRenderer parent.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;

public final class RadarChartRenderer extends AreaRenderer {
    /**
     * The field is public and not set by the constructor. Assign it before calling any draw method
     * except drawBorder, because each of them dereferences it.
     */
    public RadarChart chart;

    @Override // unnamed.AreaRenderer
    public final void drawBorder() {
    }

    @Override // unnamed.AreaRenderer
    public final void drawData(Canvas canvas) {
        ValueHelpers.checkNullCast(this.chart.v);
        throw null;
    }

    @Override // unnamed.AreaRenderer
    public final void drawExtras(Canvas canvas) {
        float f = animation.progress;
        this.chart.t();
        throw null;
    }

    @Override // unnamed.AreaRenderer
    public final void drawHighlighted(Canvas canvas, iy2[] highlights) {
        this.chart.t();
        throw null;
    }

    @Override // unnamed.AreaRenderer
    public final void drawValues(Canvas canvas) {
        this.chart.t();
        throw null;
    }

    public RadarChartRenderer(AnimationState animationState, RadarBounds radarBounds) {
        super(animationState, radarBounds);
    }
}
