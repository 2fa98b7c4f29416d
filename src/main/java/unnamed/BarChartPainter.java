/*
 * Draws a horizontal bar chart on an Android Canvas. initBuffers creates one point buffer per data
 * set, with four floats per bar read as left, top, right and bottom. drawDataSet fills and
 * pixel-maps a set's buffer, drawing optional full-width shadows and then the bars. drawData reads
 * the same buffers to place value labels, so it must run after drawDataSet has filled them for the
 * frame. prepareBarHighlight builds a pixel rectangle for a selected bar, and setHighlightPosition
 * copies that rectangle's vertical center and right edge into the highlight.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;

import java.util.ArrayList;

public final class BarChartPainter extends BarRenderer {
  /**
   * Scratch rectangle reused and overwritten for every shadow, so the shadow loop allocates no
   * RectF per bar.
   */
  public RectF barRect = new RectF();

  /**
   * Draws labels only when isReadyToDraw allows, and only for visible sets that draw values or
   * icons. For each such set it sets valuePaint's size, picks the set's formatter or the default
   * one, and walks the set's buffer four floats per bar.
   */
  @Override
  public final void drawData(Canvas canvas) {
    BarChart barChart = this.chart;
    if (isReadyToDraw(barChart)) {
      ArrayList dataSets = ((BarChartData) barChart.v).dataSets;
      // Gap of 5 dp kept between a bar's end and its label.
      float valueOffset = TextMetrics.dpToPx(5.0f);
      boolean drawAboveBar = barChart.j1;
      for (int i = 0; i < ((BarChartData) barChart.v).dataSetCount(); i++) {
        BarSeries dataSet = (BarSeries) dataSets.get(i);
        if (dataSet.visible && (dataSet.drawValues || dataSet.drawIcons)) {
          barChart.s(dataSet.axisDependency);
          Paint paint = this.valuePaint;
          paint.setTypeface(null);
          paint.setTextSize(dataSet.valueTextSize);
          // Half the height of sample digits; adding it to a bar's vertical center or top gives
          // the text baseline.
          float halfTextHeight = TextMetrics.textHeight(this.valuePaint, "10") / 2.0f;
          ValueLabelFormatter formatter = dataSet.valueFormatter;
          if (formatter == null) {
            formatter = TextMetrics.defaultValueFormatter;
          }
          BarPointBuffer buffer = buffers[i];
          ChartAnimation chartAnimation = this.animator;
          float phaseY = chartAnimation.phaseY;
          PooledPoint iconsOffset = dataSet.iconsOffset;
          // A pooled point holds the icon offset converted to pixels, and it is handed back to the
          // pool once the set's labels are done.
          PooledPoint offset = (PooledPoint) PooledPoint.pool.acquire();
          offset.x = iconsOffset.x;
          offset.y = iconsOffset.y;
          float offsetX = TextMetrics.dpToPx(offset.x);
          offset.x = offsetX;
          offset.y = TextMetrics.dpToPx(offset.y);
          boolean stacked = dataSet.isStacked();
          ViewportBounds viewport = (ViewportBounds) this.viewport;
          if (!stacked) {
            int j = 0;
            while (true) {
              float position = j;
              float[] points = buffer.points;
              // Only the first phaseX share of the buffer is labelled: 40 floats (10 bars) at
              // phaseX 0.5 allows j = 0, 4, 8, 12 and 16, so 5 bars.
              if (position < points.length * chartAnimation.phaseX) {
                int topIndex = j + 1;
                float top = points[topIndex];
                float bottom = points[j + 3];
                float centerY = (top + bottom) / 2.0f;
                // The first bar whose top fails isInBoundsTop ends this set's labels, and no later
                // bar is checked.
                if (!viewport.isInBoundsTop(top)) {
                  break;
                }
                float[] barPoints = buffer.points;
                if (viewport.isInBoundsX(barPoints[j]) && viewport.isInBoundsBottom(barPoints[topIndex])) {
                  // Dividing the buffer offset by four gives the entry index, so offset 12 is
                  // entry 3.
                  BarEntryValue entry = (BarEntryValue) dataSet.entryAt(j / 4);
                  float value = entry.y;
                  String text = formatter.format(entry);
                  // The width is cut to an int before the offsets use it.
                  float textWidth = (int) paint.measureText(text);
                  // With drawAboveBar, a label is placed from the bar's right edge: width 30 gives
                  // +5 for a value of zero or more and -35 for a negative one. Without
                  // drawAboveBar the two offsets swap.
                  float posOffset = drawAboveBar ? valueOffset : -(textWidth + valueOffset);
                  float negOffset = drawAboveBar ? -(textWidth + valueOffset) : valueOffset;
                  if (dataSet.drawValues) {
                    float textX = barPoints[j + 2] + (value >= 0.0f ? posOffset : negOffset);
                    drawValue(canvas, text, textX, centerY + halfTextHeight, dataSet.valueTextColor(j / 4));
                  }
                }
                j += 4;
              } else {
                break;
              }
            }
          } else {
            int index = 0;
            int bufferIndex = 0;
            // In stacked sets, entries and buffer offsets advance together, and the bar's top
            // coordinate plus halfTextHeight is the baseline instead of the bar's center.
            while (index < dataSet.entries.size() * chartAnimation.phaseX) {
              BarEntryValue entry = (BarEntryValue) dataSet.entryAt(index);
              int color = dataSet.valueTextColor(index);
              entry.getClass();
              float[] points = buffer.points;
              int topIndex = bufferIndex + 1;
              if (!viewport.isInBoundsTop(points[topIndex])) {
                break;
              }
              if (viewport.isInBoundsX(points[bufferIndex]) && viewport.isInBoundsBottom(points[topIndex])) {
                String text = formatter.format(entry);
                float textWidth = (int) paint.measureText(text);
                float posOffset = drawAboveBar ? valueOffset : -(textWidth + valueOffset);
                float negOffset = drawAboveBar ? -(textWidth + valueOffset) : valueOffset;
                if (dataSet.drawValues) {
                  float textX = (entry.y >= 0.0f ? posOffset : negOffset) + points[bufferIndex + 2];
                  drawValue(canvas, text, textX, points[topIndex] + halfTextHeight, color);
                }
              }
              bufferIndex += 4;
              index++;
            }
          }
          PooledPoint.recycle(offset);
        }
      }
    }
  }

  /**
   * Draws shadows first so the bars paint over them. It then configures the buffer, feeds it the
   * set, maps it to pixels in place and fills each bar. drawData later reads these pixel points.
   */
  @Override
  public final void drawDataSet(Canvas canvas, BarSeries dataSet, int i) {
    BarChart barChart = this.chart;
    EglCore transformer = barChart.r(dataSet.axisDependency);
    Paint paint = this.borderPaint;
    paint.setColor(dataSet.barBorderColor);
    paint.setStrokeWidth(TextMetrics.dpToPx(0.0f));
    ChartAnimation chartAnimation = this.animator;
    float phaseX = chartAnimation.phaseX;
    float phaseY = chartAnimation.phaseY;
    boolean drawShadow = barChart.k1;
    ViewportBounds viewport = (ViewportBounds) this.viewport;
    if (drawShadow) {
      int shadowColor = dataSet.barShadowColor;
      Paint shadow = shadowPaint;
      shadow.setColor(shadowColor);
      float halfBarWidth = ((BarChartData) barChart.v).barWidth / 2.0f;
      ArrayList entries = dataSet.entries;
      // Shadows follow the animation: 7 entries at phaseX 0.5 give ceil(3.5) = 4 shadows, capped
      // at the entry count.
      int min = Math.min((int) Math.ceil(entries.size() * phaseX), entries.size());
      for (int j = 0; j < min; j++) {
        float x = ((BarEntryValue) dataSet.entryAt(j)).x;
        RectF rectF = this.barRect;
        // Entry x runs vertically here, so it sets top and bottom to x plus or minus half the bar
        // width. The value, touch and offset matrices then map the rectangle to pixels.
        rectF.top = x - halfBarWidth;
        rectF.bottom = x + halfBarWidth;
        ((Matrix) transformer.valueMatrix).mapRect(rectF);
        ((ViewportBounds) transformer.viewportBounds).touchMatrix.mapRect(rectF);
        ((Matrix) transformer.offsetMatrix).mapRect(rectF);
        // Shadows failing isInBoundsTop are skipped. The first shadow whose top fails
        // isInBoundsBottom ends the loop.
        if (viewport.isInBoundsTop(rectF.bottom)) {
          if (!viewport.isInBoundsBottom(rectF.top)) {
            break;
          }
          // A shadow spans the whole content width, whatever the bar's length.
          RectF contentRect = viewport.contentRect;
          rectF.left = contentRect.left;
          rectF.right = contentRect.right;
          canvas.drawRect(rectF, shadow);
        }
      }
    }
    BarPointBuffer buffer = buffers[i];
    buffer.phaseX = phaseX;
    buffer.phaseY = phaseY;
    // Feed reads phases, bar width and the chart's s result for this axis, so these must be set
    // before it runs.
    buffer.inverted = barChart.s(dataSet.axisDependency);
    buffer.barWidth = ((BarChartData) barChart.v).barWidth;
    buffer.feed(dataSet);
    float[] points = buffer.points;
    transformer.mapPoints(points);
    // A single color is set once. Otherwise colors cycle by bar index: bar 5 with 3 colors uses
    // color 2.
    boolean singleColor = dataSet.colors.size() == 1;
    Paint fill = this.renderPaint;
    if (singleColor) {
      fill.setColor(((Integer) dataSet.colors.get(0)).intValue());
    }
    for (int j = 0; j < points.length; j += 4) {
      int bottomIndex = j + 3;
      // A bar whose bottom fails isInBoundsTop stops all drawing for the set. A bar whose top
      // fails isInBoundsBottom is only skipped.
      if (!viewport.isInBoundsTop(points[bottomIndex])) {
        return;
      }
      int topIndex = j + 1;
      if (viewport.isInBoundsBottom(points[topIndex])) {
        if (!singleColor) {
          fill.setColor(((Integer) dataSet.colors.get((j / 4) % dataSet.colors.size())).intValue());
        }
        canvas.drawRect(points[j], points[topIndex], points[j + 2], points[bottomIndex], this.renderPaint);
      }
    }
  }

  @Override
  public final void drawValue(Canvas canvas, String str, float x, float y, int color) {
    Paint paint = this.valuePaint;
    paint.setColor(color);
    canvas.drawText(str, x, y, paint);
  }

  @Override
  public final void initBuffers() {
    ChartDataBase data = (BarChartData) chart.v;
    // Each buffer holds four floats per entry, multiplied by stackSize when stacked: 10 entries
    // stacked 3 deep give 120 floats.
    buffers = new HorizontalBarPointBuffer[data.dataSetCount()];
    for (int i = 0; i < buffers.length; i++) {
      BarSeries dataSet = (BarSeries) data.dataSetAt(i);
      BarPointBuffer[] bufferArray = buffers;
      int size = dataSet.entries.size() * 4;
      int stackFactor = dataSet.isStacked() ? dataSet.stackSize : 1;
      data.dataSetCount();
      bufferArray[i] = new HorizontalBarPointBuffer(size * stackFactor, dataSet.isStacked());
    }
  }

  @Override
  public final boolean isReadyToDraw(ChartProvider provider) {
    // Labels are allowed only while the entry count is below D0 times the viewport's scaleX: with
    // D0 at 100 and scaleX at 2, at most 199 entries.
    return ((Chart) provider).v.entryCount() < ((BarLineChartBase) provider).D0 * ((ViewportBounds) this.viewport).scaleX;
  }

  @Override
  public final void prepareBarHighlight(float x, float y, float barWidthHalf, EglCore transformer) {
    RectF rectF = highlightRect;
    rectF.set(y, x - barWidthHalf, 0.0f, x + barWidthHalf);
    transformer.getClass();
    rectF.left *= this.animator.phaseY;
    rectF.right *= this.animator.phaseY;
    ((Matrix) transformer.valueMatrix).mapRect(rectF);
    ((ViewportBounds) transformer.viewportBounds).touchMatrix.mapRect(rectF);
    ((Matrix) transformer.offsetMatrix).mapRect(rectF);
  }

  @Override
  public final void setHighlightPosition(Highlight highlight, RectF rectF) {
    // The rectangle's vertical center and right edge are stored in the highlight's i and j fields.
    highlight.i = rectF.centerY();
    highlight.j = rectF.right;
  }

  public BarChartPainter(BarChart barChart, ChartAnimation chartAnimation, ViewportBounds viewportBounds) {
    super(barChart, chartAnimation, viewportBounds);
  }
}
