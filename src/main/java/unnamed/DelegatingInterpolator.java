/*
 * Adapts an Element to Android's Interpolator by passing each input to its evaluate method and
 * narrowing the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DelegatingInterpolator implements Interpolator {
    public final int type;
    public final Element interpolator;

    public DelegatingInterpolator(int type, Element interpolator) {
        this.type = type;
        this.interpolator = interpolator;
    }

    @Override
    public final float getInterpolation(float input) {
        // Every branch makes the same call, so type does not change the output.
        switch (type) {
            case 0:
                return (float) interpolator.evaluate(input);
            case 1:
                return (float) interpolator.evaluate(input);
            default:
                return (float) interpolator.evaluate(input);
        }
    }
}
