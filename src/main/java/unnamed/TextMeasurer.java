/*
 * Holds a text paint set to size 10 and a static slot for a per-thread buffer.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();

    public TextMeasurer() {
        paint.setTextSize(10.0F);
    }
}
