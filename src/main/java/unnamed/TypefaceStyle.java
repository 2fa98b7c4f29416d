package unnamed;

import android.graphics.Typeface;

/**
 * Holds either a Typeface with style 0 or a numeric style with a null typeface, never both.
 */
public final class TypefaceStyle {
  public final Typeface typeface;

  public final int style;

  public TypefaceStyle(int style) {
    this.typeface = null;
    this.style = style;
  }

  public TypefaceStyle(Typeface typeface) {
    this.typeface = typeface;
    this.style = 0;
  }
}
