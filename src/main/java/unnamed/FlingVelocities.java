/*
 * Thin static wrappers that pass an input device id, axis and source unchanged to
 * ViewConfiguration's scaled fling velocity lookups.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingVelocities {
    public static int maxFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }

    public static int minFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }
}
