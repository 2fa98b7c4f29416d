/*
 * Draws a linear progress track in three steps per frame. prepareCanvas moves the origin to the
 * band's centre, records the width, and sets the progress-scaled height and corner radius.
 * drawIndicator then paints the full rounded track and keeps its outline as clipPath, and
 * drawSegment paints each segment inside that outline. The steps must run in that order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LinearProgressDrawable extends DrawingDelegate {
   public float indicatorHeight;
   public float cornerRadius;
   public Path clipPath;
   public float drawWidth = 300.0F;

   public LinearProgressDrawable(LinearProgressIndicatorSpec spec) {
      super(spec);
   }

   @Override
   public final void prepareCanvas(Canvas canvas, Rect bounds, float progress) {
      this.drawWidth = (float)bounds.width();
      LinearProgressIndicatorSpec spec = (LinearProgressIndicatorSpec)this.spec;
      float height = spec.a;
      float centerX = (float)bounds.left + (float)bounds.width() / 2.0F;
      float centerY = (float)bounds.top + (float)bounds.height() / 2.0F;
      // Centres the band spec.a/2 above the bottom of the bounds. With top 0, height 20 and spec.a
      // 4, centreY is 10 and the origin lands at 18, so the band spans 16 to 20.
      float translateY = centerY + Math.max(0.0F, ((float)bounds.height() - spec.a) / 2.0F);
      canvas.translate(centerX, translateY);
      if (spec.j) {
         canvas.scale(-1.0F, 1.0F);
      }

      if (this.drawable.isShowing() && spec.e == 1 || this.drawable.isHiding() && spec.f == 2) {
         canvas.scale(1.0F, -1.0F);
      }

      // Shifts the band so it stays against one edge while its height grows with progress. With
      // spec.a 4 and progress 0.5, the shift is -1 and the half-height is 1, so the band spans -2
      // to 0.
      if (this.drawable.isShowing() || this.drawable.isHiding() && spec.f != 3) {
         canvas.translate(0.0F, (progress - 1.0F) * spec.a / 2.0F);
      }

      if (this.drawable.isHiding() && spec.f == 3) {
         canvas.scale(progress, progress, (float)bounds.left + (float)bounds.width() / 2.0F, 0.0F);
      }

      canvas.clipRect(-this.drawWidth / 2.0F, -height / 2.0F, this.drawWidth / 2.0F, height / 2.0F);
      this.indicatorHeight = spec.a * progress;
      this.cornerRadius = spec.b * progress;
   }

   @Override
   public final void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color) {
      if (startFraction != endFraction) {
         float left = -this.drawWidth / (float)2;
         float startX = startFraction * this.drawWidth;
         float endX = endFraction * this.drawWidth;
         LinearProgressIndicatorSpec spec = (LinearProgressIndicatorSpec)this.spec;
         // The gap never exceeds startX, so a segment starting at 0 gets none. For example, with
         // width 300, fractions 0.5 to 1.0, spec.g 4 and spec.k 6: startX is 150, 154 < 294, so
         // the segment is drawn from 4 to 144.
         float gap = Math.min(spec.g, startX);
         // Nothing is drawn when the segment would start inside the stop indicator area
         if (!(startX + gap >= this.drawWidth - (float)spec.k)) {
            float x1 = left + startX + gap;
            if (spec.g == 0) {
               x1 -= this.cornerRadius * 2.0F;
            }

            float x2 = left + endX;
            // A segment that reaches the end stops spec.k pixels short, leaving that area to
            // drawIndicator.
            if (endX == this.drawWidth) {
               x2 -= (float)spec.k;
            }

            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(color);
            canvas.save();
            // clipPath is built by drawIndicator, which must run first. save and restore keep this
            // clip from affecting later drawing.
            canvas.clipPath(this.clipPath);
            RectF segmentBound = new RectF(x1, -this.indicatorHeight / (float)2, x2, this.indicatorHeight / (float)2);
            canvas.drawRoundRect(segmentBound, this.cornerRadius, this.cornerRadius, paint);
            canvas.restore();
         }
      }
   }

   @Override
   public final void drawIndicator(Canvas canvas, Paint paint) {
      LinearProgressIndicatorSpec spec = (LinearProgressIndicatorSpec)this.spec;
      int color = MathUtils2.withAlpha(spec.d, this.drawable.alpha);
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
      paint.setColor(color);
      float halfWidth = this.drawWidth / (float)2;
      float halfHeight = this.indicatorHeight / (float)2;
      this.clipPath = new Path();
      Path path = this.clipPath;
      RectF bounds = new RectF(-halfWidth, -halfHeight, halfWidth, halfHeight);
      float cornerRadius = this.cornerRadius;
      path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CCW);
      canvas.drawPath(this.clipPath, paint);
      // When spec.k is positive, a rounded block spec.k wide is painted in colour spec.c[0] at the
      // right end.
      if (spec.k > 0) {
         paint.setColor(MathUtils2.withAlpha(spec.c[0], this.drawable.alpha));
         RectF indicatorBound = new RectF(halfWidth - (float)spec.k, -halfHeight, halfWidth, halfHeight);
         canvas.drawRoundRect(indicatorBound, cornerRadius, cornerRadius, paint);
      }
   }

   @Override
   public final int getIndicatorHeight() {
      return ((LinearProgressIndicatorSpec)this.spec).a;
   }

   @Override
   public final int getOpacity() {
      return -1;
   }
}
