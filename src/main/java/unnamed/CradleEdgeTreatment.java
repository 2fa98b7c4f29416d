/*
 * Draws a straight edge of the given length into a ShapePath, cutting a notch around a circle of
 * fabDiameter centred at center plus horizontalOffset. The notch meets the edge through corner
 * arcs of radius fabMargin times interpolation. applyAlpha reads the public fields, which must be
 * set beforehand; setCradleVerticalOffset rejects negative offsets. A zero fabDiameter, or a notch
 * that would not reach the edge, gives a plain line.
 */
package unnamed;

public final class CradleEdgeTreatment extends GenericDelegate implements Cloneable {
  public float cradleVerticalOffset;
  public float fabMargin;
  public float roundedCornerRadius;
  public float horizontalOffset;
  public float fabDiameter;
  public float cutoutOffset;

  public CradleEdgeTreatment(int i) {
    super(i);
  }

  public final void setCradleVerticalOffset(float f) {
    if (f < 0.0f) {
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }
    this.cradleVerticalOffset = f;
  }

  @Override
  public final void applyAlpha(float length, float center, float interpolation, com.google.android.material.shape.ShapePath path) {
    float fabDiameter = this.fabDiameter;
    if (fabDiameter == 0.0F) {
      path.lineTo(length, 0.0F);
      return;
    }
    // Equals half the diameter plus roundedCornerRadius: diameter 56 with radius 4 gives 32.
    float cradleRadius = (this.roundedCornerRadius * 2.0F + fabDiameter) / 2.0F;
    float cornerOffset = interpolation * this.fabMargin;
    float middle = center + this.horizontalOffset;
    float verticalOffset = ValueHelpersKt.lerpFloat(1.0F, interpolation, cradleRadius, this.cradleVerticalOffset * interpolation);
    // Once the vertical offset reaches the cradle radius the circle no longer crosses the edge, so
    // no notch is drawn.
    if (verticalOffset / cradleRadius >= 1.0F) {
      path.lineTo(length, 0.0F);
      return;
    }
    float cutoutOffset = this.cutoutOffset;
    float scaledCutout = cutoutOffset * interpolation;
    // A cutout matching half the diameter (or unset) is drawn as a single round arc
    boolean roundCutout = cutoutOffset == -1.0F || Math.abs(cutoutOffset * 2.0F - fabDiameter) < 0.1F;
    float arcAdjustment;
    if (!roundCutout) {
      arcAdjustment = 1.75F;
      // A non-round cutout drops the vertical offset and widens the arc by 1.75 degrees.
      verticalOffset = 0.0F;
    } else {
      arcAdjustment = 0.0F;
    }

    float distance = cradleRadius + cornerOffset;
    float offsetSum = verticalOffset + cornerOffset;
    // Pythagoras gives the horizontal reach of the corner arcs. Radius 32, cornerOffset 8, offset
    // 0: sqrt(1600 - 64) is about 39.19, so cornerAngle is atan(39.19 / 8), about 78.5 degrees,
    // and cutoutArcAngle is about 11.5.
    float halfWidth = (float) Math.sqrt(distance * distance - offsetSum * offsetSum);
    float leftEdge = middle - halfWidth;
    float rightEdge = middle + halfWidth;
    float cornerAngle = (float) Math.toDegrees(Math.atan(halfWidth / offsetSum));
    float cutoutArcAngle = 90.0F - cornerAngle + arcAdjustment;
    path.lineTo(leftEdge, 0.0F);
    float cornerDiameter = cornerOffset * 2.0F;
    path.addArc(leftEdge - cornerOffset, 0.0F, leftEdge + cornerOffset, cornerDiameter, 270.0F, cornerAngle);
    if (roundCutout) {
      path.addArc(middle - cradleRadius, -cradleRadius - verticalOffset, middle + cradleRadius, cradleRadius - verticalOffset,
          180.0F - cutoutArcAngle, cutoutArcAngle * 2.0F - 180.0F);
    } else {
      // Two arcs at the ends of the cradle, joined by a straight segment at depth
      // roundedCornerRadius plus scaledCutout.
      float scaledCutoutDiameter = scaledCutout * 2.0F;
      float left = middle - cradleRadius;
      path.addArc(left, -(scaledCutout + this.roundedCornerRadius), left + (this.roundedCornerRadius + scaledCutoutDiameter),
          this.roundedCornerRadius + scaledCutout, 180.0F - cutoutArcAngle, (cutoutArcAngle * 2.0F - 180.0F) / 2.0F);
      float right = middle + cradleRadius;
      path.lineTo(right - (this.roundedCornerRadius / 2.0F + scaledCutout), this.roundedCornerRadius + scaledCutout);
      path.addArc(right - (scaledCutoutDiameter + this.roundedCornerRadius), -(scaledCutout + this.roundedCornerRadius), right,
          this.roundedCornerRadius + scaledCutout, 90.0F, cutoutArcAngle + -90.0F);
    }
    // Mirrors the left corner arc, ending where the edge resumes at height 0 up to length.
    path.addArc(rightEdge - cornerOffset, 0.0F, rightEdge + cornerOffset, cornerDiameter, 270.0F - cornerAngle, cornerAngle);
    path.lineTo(length, 0.0F);
  }
}
