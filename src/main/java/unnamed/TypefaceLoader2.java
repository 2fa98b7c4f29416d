package unnamed;

import android.graphics.Typeface;

/**
 * The font state of a text appearance (material's TextAppearance keeps it in private fields): the
 * style applied to a retrieved font, the resolved typeface, and whether loading has finished
 * (set on success and on failure alike, by TypefaceCallback).
 */
public class TypefaceLoader2 {
    public final int style;
    public Typeface typeface;
    public boolean finished;

    public TypefaceLoader2(int style) {
        this.style = style;
    }
}
