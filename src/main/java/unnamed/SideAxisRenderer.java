/*
 * Renders a chart's vertical axis, with behavior chosen by renderMode. Mode 0 derives the axis
 * range from the bounds rect. It measures the labels and places labels, grid lines and axis lines
 * at the rect's left and right edges. Any other mode defers to BaseAxisRenderer. Label placement
 * reads the axis settings' values and converts them to pixels through the shared transformer, and
 * every draw uses the renderer's shared paints and the bounds rect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.ArrayList;

public final class SideAxisRenderer extends BaseAxisRenderer {
   
   /**
    * renderLimitLines casts this to Path, so in mode 0 it must hold a Path before limit lines are
    * rendered.
    */
   public Object chart;
   // 0 draws the labels beside the content rect; any other value uses the radar chart path
   public final int renderMode;
   
   public SideAxisRenderer(RadarBounds bounds, YAxisSettings settings, EglCore transformer, int mode) {
      super(bounds, settings, transformer);
      this.renderMode = mode;
   }
   
   private final void reset2() {
   }
   
   @Override
   public void computeAxisMinMax(float min, float max) {
      switch(this.renderMode) {
      case 0:
         RadarBounds bounds = (RadarBounds) this.bounds;
         // The range is read from the rect only when the rect is wider than 10 and valid.
         // Otherwise the passed min and max are used unchanged.
         if(bounds.rect.width() > 10.0F && !bounds.isInvalid()) {
            // Maps the rect's bottom-left and top-left pixels back to values. The bottom gives min
            // and the top gives max, so the axis spans exactly the visible height.
            PointValue p1 = this.transformer.getValuesByTouchPoint(bounds.rect.left, bounds.rect.bottom);
            PointValue p2 = this.transformer.getValuesByTouchPoint(bounds.rect.left, bounds.rect.top);
            max = (float) p2.y;
            min = (float) p1.y;
            // Both points come from a pool and go back once their y values are copied, so they
            // must not be used afterward.
            PointValue.recycle(p1);
            PointValue.recycle(p2);
         }
         setMinMax(min, max);
         return;
      default:
         super.computeAxisMinMax(min, max);
      }
   }
   
   @Override
   public void computeLabelSize() {
      switch(this.renderMode) {
      case 0:
         YAxisSettings axis = this.axisSettings;
         axis.getClass();
         Paint paint = this.labelPaint;
         paint.setTypeface(null);
         paint.setTextSize(axis.labelTextSize);
         // The longest label sets the size, so every label fits the measured space.
         TextSize size = TextMetrics.measure((Paint) paint, axis.getLongestLabel());
         float w1 = size.width;
         float o = (float) ((int) ((float) axis.labelOffset * 3.5F + w1));
         float h1 = size.height;
         TextSize size1 = TextMetrics.calcSize(w1, h1);
         int w = Math.round(o);
         int h = Math.round(h1);
         float w2 = size1.width;
         // The stored width is the calcSize width plus 3.5 times labelOffset, truncated to int.
         // For example, width 40 with offset 4 gives 40 + 14 = 54.
         axis.firstValue = (int) ((float) axis.labelOffset * 3.5F + w2);
         axis.secondValue = Math.round(size1.height);
         // size1 is pooled and is recycled only after both of its fields are copied.
         TextSize.POOL.recycle(size1);
         return;
      default:
         super.computeLabelSize();
      }
   }
   
   @Override
   public void drawGridLine(Canvas canvas, float x, float y, Path path) {
      switch(this.renderMode) {
      case 0:
         RadarBounds bounds = (RadarBounds) this.bounds;
         // Draws a horizontal grid line across the full rect width at y; x is ignored in this
         // mode. The path is reset afterward so the shared path starts empty for the next line.
         path.moveTo(bounds.rect.right, y);
         path.lineTo(bounds.rect.left, y);
         canvas.drawPath(path, this.gridPaint);
         path.reset();
         return;
      default:
         super.drawGridLine(canvas, x, y, path);
      }
   }
   
   @Override
   public void drawYLabels(Canvas canvas, float pos, AlignmentPoint anchor) {
      switch(this.renderMode) {
      case 0:
         BaseAxisSettings axis = this.axisSettings;
         axis.getClass();
         // Holds x,y pairs, two floats per axis entry. Only the y slots get values and x stays 0,
         // because labels are drawn at pos instead.
         int count = axis.entryCount * 2;
         float[] positions = new float[count];
         int j = 0;
         for(int i = 0; i < count; i += 2) {
            positions[i + 1] = axis.values[i / 2];
         }
         // Converts the value pairs to pixel coordinates in place.
         this.transformer.pointValuesToPixel(positions);
         for(; j < count; j += 2) {
            float y = positions[j + 1];
            // Labels whose pixel y falls outside the bounds are skipped, so values beyond the
            // visible area draw nothing.
            if(((RadarBounds) this.bounds).isInBounds(y)) {
               this.drawLabel(canvas, axis.getDataSet().getFormattedLabel(axis.values[j / 2]), pos, y, anchor);
            }
         }
         return;
      default:
         super.drawYLabels(canvas, pos, anchor);
      }
   }
   
   @Override
   public RectF getGridClippingRect() {
      switch(this.renderMode) {
      case 0:
         RectF clip = ((RadarBounds) this.bounds).rect;
         RectF rect = this.clippingRect;
         rect.set(clip);
         // A negative vertical inset grows the clip by offsetY at both top and bottom, while the
         // horizontal extent stays that of the rect.
         rect.inset(0.0F, -this.viewPortHandler.offsetY);
         return rect;
      default:
         return super.getGridClippingRect();
      }
   }
   
   @Override
   public final void renderAxisLabels(Canvas canvas) {
      switch(this.renderMode) {
      case 0: {
         YAxisSettings settings = this.axisSettings;
         if(settings.enabled && settings.drawLabels) {
            float left = (float) settings.labelOffset;
            Paint paint = this.labelPaint;
            paint.setTypeface(null);
            paint.setTextSize(settings.labelTextSize);
            paint.setColor(settings.labelColor);
            AlignmentPoint point = AlignmentPoint.obtain(0.0F, 0.0F);
            AxisLabelPosition pos = settings.labelPosition;
            // Each position picks an edge and an anchor. Labels placed right of an edge (pos
            // greater than it) use anchor x 0, labels placed left of an edge use 1. Anchor y 0.5
            // is kept for every case.
            if(pos == AxisLabelPosition.TOP) {
               point.x = 0.0F;
               point.y = 0.5F;
               drawYLabels(canvas, ((RadarBounds) this.bounds).rect.right + left, point);
            } else if(pos == AxisLabelPosition.TOP_INSIDE) {
               point.x = 1.0F;
               point.y = 0.5F;
               drawYLabels(canvas, ((RadarBounds) this.bounds).rect.right - left, point);
            } else if(pos == AxisLabelPosition.BOTTOM) {
               point.x = 1.0F;
               point.y = 0.5F;
               drawYLabels(canvas, ((RadarBounds) this.bounds).rect.left - left, point);
            } else if(pos == AxisLabelPosition.BOTTOM_INSIDE) {
               point.x = 0.0F;
               point.y = 0.5F;
               drawYLabels(canvas, ((RadarBounds) this.bounds).rect.left + left, point);
            } else {
               point.x = 0.0F;
               point.y = 0.5F;
               drawYLabels(canvas, ((RadarBounds) this.bounds).rect.right + left, point);
               point.x = 1.0F;
               point.y = 0.5F;
               drawYLabels(canvas, ((RadarBounds) this.bounds).rect.left - left, point);
            }
            // The pooled anchor is returned only after every drawYLabels call for this position
            // has used it.
            AlignmentPoint.recycle(point);
         }
         return;
      }
      default: {
         YAxisSettings settings = this.axisSettings;
         if(settings.enabled && settings.drawLabels) {
            AlignmentPoint point = AlignmentPoint.obtain(0.5F, 0.25F);
            Paint paint = this.labelPaint;
            paint.setTypeface(null);
            paint.setTextSize(settings.labelTextSize);
            paint.setColor(settings.labelColor);
            super.renderAxisLabels(canvas);
         }
      }
      }
   }
   
   @Override
   public void renderAxisLine(Canvas canvas) {
      switch(this.renderMode) {
      case 0:
         YAxisSettings settings = this.axisSettings;
         // In this mode the axis lines use the grid color and grid line width, and are drawn only
         // when grid lines are enabled.
         if(settings.drawGridLines && settings.enabled) {
            int color = settings.gridColor;
            Paint paint = this.axisLinePaint;
            paint.setColor(color);
            paint.setStrokeWidth(settings.gridLineWidth);
            AxisLabelPosition pos = settings.labelPosition;
            // BOTH_SIDED passes both this check and the next one, so it gets a line at each edge.
            if(pos == AxisLabelPosition.TOP || pos == AxisLabelPosition.TOP_INSIDE || pos == AxisLabelPosition.BOTH_SIDED) {
               RectF rect = ((RadarBounds) this.bounds).rect;
               canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, this.axisLinePaint);
            }
            pos = settings.labelPosition;
            if(pos == AxisLabelPosition.BOTTOM || pos == AxisLabelPosition.BOTTOM_INSIDE || pos == AxisLabelPosition.BOTH_SIDED) {
               RectF rect = ((RadarBounds) this.bounds).rect;
               canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, this.axisLinePaint);
            }
         }
         return;
      default:
         super.renderAxisLine(canvas);
      }
   }
   
   @Override
   public final void renderLimitLines() {
      switch(this.renderMode) {
      case 0:
         ArrayList<?> data = this.axisSettings.limitLines;
         if(data != null) {
            if(data.size() > 0) {
               float[] buffer = this.pointBuffer;
               buffer[0] = 0.0F;
               buffer[1] = 0.0F;
               ((Path) this.chart).reset();
               if(data.size() > 0) {
                  CommonUtils.checkValue(data.get(0));
                  throw null;
               }
            }
         }
         return;
      // Other modes render no limit lines here.
      default:
      }
   }
}
