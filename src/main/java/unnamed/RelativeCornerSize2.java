/*
 * A Material corner size equal to a fixed fraction of the shorter side of the shape's bounds.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize2 implements com.google.android.material.shape.CornerSize {
    public final float ratio;

    public RelativeCornerSize2(float f) {
        this.ratio = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For example, ratio 0.5 on a 200 by 80 rectangle gives 0.5 × 80 = 40, and ratio 0 gives
        // square corners.
        return this.ratio * Math.min(rectF.width(), rectF.height());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize2)) {
            return false;
        }
        // Uses exact float comparison, so ratios that differ only by rounding are unequal.
        if (this.ratio == ((RelativeCornerSize2) obj).ratio) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
