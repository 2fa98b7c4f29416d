/*
 * Returns the same size whatever bounds are passed. Equality and hashing use only that float, so
 * instances with equal sizes match as keys.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSize} implementation which will result in a fixed size. */
public final class FixedCornerSize implements com.google.android.material.shape.CornerSize
{
  public final float size;

  public FixedCornerSize(float size) {
    this.size = size;
  }

  @Override
  public final float getCornerSize(RectF rectF) {
    return size;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize fixedCornerSize = (FixedCornerSize) obj;
    // The floats are compared with !=, so a NaN size never equals another instance.
    if (size != fixedCornerSize.size) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{Float.valueOf(size)});
  }
}
