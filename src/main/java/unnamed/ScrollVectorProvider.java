/*
 * Gives, for a position, the PointF direction to scroll toward it.
 */
package unnamed;

import android.graphics.PointF;

public interface ScrollVectorProvider {
    PointF computeScrollVectorForPosition(int i);
}
