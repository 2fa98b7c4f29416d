/*
 * Abstract geometry strategy for swiping RecyclerView items. Subclasses answer edge and offset
 * queries, build rectangles from start, top, end and bottom values, lay out and draw item views,
 * and compute swipe bounds from an item's original rectangle. The mode is fixed at construction
 * and never interpreted here.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeLayoutDelegate {
    public final int mode;

    public SwipeLayoutDelegate(int mode) {
        this.mode = mode;
    }

    public abstract float measureItem(RecyclerView.LayoutParams params);

    public abstract RectF createRect(float start, float top, float end, float bottom);

    public abstract int getStartEdge();

    public abstract int getEndEdge();

    public abstract int getTopEdge();

    public abstract int getBottomEdge();

    public abstract int getStartOffset();

    public abstract int getEndOffset();

    public abstract void layoutItem(View view, int l, int t);

    public abstract void computeSwipeBounds(RectF original, RectF swipeBounds, RectF less);

    public abstract void applySwipe(RectF rect, RectF original, RectF swipeBounds);

    public abstract void drawItem(View view, Rect rect, float dx, float dy);
}
