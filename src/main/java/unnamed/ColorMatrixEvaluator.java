/*
 * Provides an animator TypeEvaluator whose behavior is picked by an int mode; in mode 0, which the
 * shared INSTANCE uses, it blends two ARGB Integer colors through evaluateArgb.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class ColorMatrixEvaluator implements TypeEvaluator {
    public static final ColorMatrixEvaluator INSTANCE = new ColorMatrixEvaluator(0);
    public final int mode;

    public ColorMatrixEvaluator(int i) {
        this.mode = i;
    }

    // Interpolates ARGB colors in linear (gamma 2.2) space
    public static Integer evaluateArgb(float f, Integer num, Integer num2) {
        // Each color channel is unpacked with shifts and masks, scaled to 0..1 and raised to 2.2;
        // alpha stays linear.
        int intValue = num.intValue();
        float pow = (float) Math.pow(((float) ((intValue >> 16) & 255)) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((float) ((intValue >> 8) & 255)) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow(((float) (intValue & 255)) / 255.0f, 2.2d);
        float f2 = ((float) ((intValue >> 24) & 255)) / 255.0f;
        int intValue2 = num2.intValue();
        float pow4 = (float) Math.pow(((float) ((intValue2 >> 16) & 255)) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((float) ((intValue2 >> 8) & 255)) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow(((float) (intValue2 & 255)) / 255.0f, 2.2d);
        // The four channels are blended independently by lerpFloat with fraction f, with the start
        // color's value passed in both the second and fourth positions.
        float lerpFloat = ValueHelpersKt.lerpFloat(((float) ((intValue2 >> 24) & 255)) / 255.0f, f2, f, f2);
        float lerpFloat2 = ValueHelpersKt.lerpFloat(pow4, pow, f, pow);
        float lerpFloat3 = ValueHelpersKt.lerpFloat(pow5, pow2, f, pow2);
        float lerpFloat4 = ValueHelpersKt.lerpFloat(pow6, pow3, f, pow3);
        // Results go back through the power 1/2.2, are scaled to 0..255, rounded and repacked as
        // alpha<<24|red<<16|green<<8|blue; a linear red of 0.5 returns as round(0.5^0.4545*255) =
        // 186, not 128.
        return Integer.valueOf((Math.round(((float) Math.pow((double) lerpFloat4, 0.45454545454545453d)) * 255.0f) << 0) | (Math.round(lerpFloat * 255.0f) << 24) | (Math.round(((float) Math.pow((double) lerpFloat2, 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(((float) Math.pow((double) lerpFloat3, 0.45454545454545453d)) * 255.0f) << 8));
    }

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        // Mode 0 casts both endpoints to Integer, so other types throw ClassCastException.
        switch (this.mode) {
            case 0:
                return evaluateArgb(f, (Integer) obj, (Integer) obj2);
            default:
                Matrix matrix = (Matrix) obj;
                Matrix matrix2 = (Matrix) obj2;
                return null;
        }
    }
}
