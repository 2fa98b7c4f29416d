/*
 * Snapshots a view's translation, elevation, scale and rotation values at construction, so two
 * snapshots can be compared or hashed to tell whether the transform changed between them.
 */
package unnamed;

import android.view.View;

public final class ViewTransformState {
  public final float translationX;
  public final float translationY;
  public final float elevation;
  public final float scaleX;
  public final float scaleY;
  public final float rotationX;
  public final float rotationY;
  public final float rotation;

  public ViewTransformState(final View view) {
    this.translationX = view.getTranslationX();
    this.translationY = view.getTranslationY();
    this.elevation = androidx.core.view.ViewCompat.getElevation(view);
    this.scaleX = view.getScaleX();
    this.scaleY = view.getScaleY();
    this.rotationX = view.getRotationX();
    this.rotationY = view.getRotationY();
    this.rotation = view.getRotation();
  }

  @Override
  public boolean equals(final Object o) {
    if (!(o instanceof ViewTransformState)) {
      return false;
    }
    final ViewTransformState other = (ViewTransformState) o;
    // Exact float comparison: 0f and -0f count as equal, while any NaN field makes a state unequal
    // even to itself.
    return other.translationX == this.translationX &&
        other.translationY == this.translationY &&
        other.elevation == this.elevation &&
        other.scaleX == this.scaleX &&
        other.scaleY == this.scaleY &&
        other.rotationX == this.rotationX &&
        other.rotationY == this.rotationY &&
        other.rotation == this.rotation;
  }

  @Override
  public int hashCode() {
    // Zero is tested before taking bits because -0f == 0f while their bit patterns differ; mapping
    // both to 0 keeps hashCode consistent with equals.
    int result = translationX != 0f ? Float.floatToIntBits(translationX) : 0;
    // Each later field multiplies the running result by 31 before it is added.
    result = 31 * result + (translationY != 0f ? Float.floatToIntBits(translationY) : 0);
    result = 31 * result + (elevation != 0f ? Float.floatToIntBits(elevation) : 0);
    result = 31 * result + (scaleX != 0f ? Float.floatToIntBits(scaleX) : 0);
    result = 31 * result + (scaleY != 0f ? Float.floatToIntBits(scaleY) : 0);
    result = 31 * result + (rotationX != 0f ? Float.floatToIntBits(rotationX) : 0);
    result = 31 * result + (rotationY != 0f ? Float.floatToIntBits(rotationY) : 0);
    result = 31 * result + (rotation != 0f ? Float.floatToIntBits(rotation) : 0);
    return result;
  }
}
