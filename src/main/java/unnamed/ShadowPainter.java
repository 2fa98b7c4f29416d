/*
 * Holds the paints, path and alpha-graded colors for drawing a gradient shadow, along with stop
 * positions shared by three-stop and four-stop gradients.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public static final float[] THREE_STOP_SHADOW_POSITIONS = {0.0f, 0.5f, 1.0f};
    /**
     * A zero-filled array, so every stop is Color.TRANSPARENT.
     */
    public static final int[] TRANSPARENT_THREE_STOP_SHADOW_COLORS = new int[3];
    /**
     * The repeated 0 places two colors at the very start of the gradient.
     */
    public static final float[] FOUR_STOP_SHADOW_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] TRANSPARENT_FOUR_STOP_SHADOW_COLORS = new int[4];
    public int endColor;
    public int midColor;
    public final Paint shadowPaint;
    public int startColor;
    public final Paint transparentPaint;
    public final Path path = new Path();
    public final Paint cornerPaint = new Paint(Paint.DITHER_FLAG);
    /**
     * Copies cornerPaint's settings when the field is initialized, so it gets the dither flag but
     * not the FILL style set later in the constructor.
     */
    public final Paint edgePaint = new Paint(this.cornerPaint);

    public ShadowPainter() {
        this.shadowPaint = new Paint();
        // Must come after shadowPaint is created, because setBaseColor writes its color.
        setBaseColor(Color.BLACK);
        Paint paint = new Paint();
        this.transparentPaint = paint;
        paint.setColor(Color.TRANSPARENT);
        this.cornerPaint.setStyle(Paint.Style.FILL);
    }

    // Derives the gradient colors from the base color with decreasing alpha.
    public final void setBaseColor(int color) {
        // Alphas 68, 20 and 0 out of 255 fade from about 27% to 8% to clear; e.g. black becomes
        // 0x44000000, 0x14000000 and 0x00000000.
        this.startColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
        this.midColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
        this.endColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
        // The plain shadow paint uses the strongest of the three.
        this.shadowPaint.setColor(this.startColor);
    }
}
