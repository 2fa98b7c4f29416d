/*
 * Supplies horizontal geometry for a CarouselLayoutManager through the SwipeLayoutDelegate hooks.
 * It gives bounds along the width and vertical placement between the top padding and the height
 * minus the bottom padding. It also trims and shifts rectangles and views along the x axis.
 * getStartBound and getEndEdge swap between 0 and the width depending on the layout manager's K()
 * result.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class HorizontalOrientationHelper extends SwipeLayoutDelegate {
    public final CarouselLayoutManager layoutManager;

    public HorizontalOrientationHelper(CarouselLayoutManager layoutManager) {
        super(0);
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getLeftBound() {
        return 0;
    }

    @Override
    public final int getRightBound() {
        return this.layoutManager.getWidth();
    }

    @Override
    public final int getStartBound() {
        return this.layoutManager.K() ? this.layoutManager.getWidth() : 0;
    }

    @Override
    public final int getTopBound() {
        return this.layoutManager.getPaddingTop();
    }

    @Override
    public final void clampMaskToBounds(RectF boundsChild, RectF boundsMask, RectF boundsSurface) {
        // Trims the part of the mask that sticks out past the surface's left edge, and moves the
        // child's left edge by the same amount. For example, mask.left 10 with surface.left 30
        // moves both lefts right by 20. This only applies when the mask straddles that edge.
        if (boundsMask.left < boundsSurface.left && boundsMask.right > boundsSurface.left) {
            float overlap = boundsSurface.left - boundsMask.left;
            boundsChild.left += overlap;
            boundsMask.left += overlap;
        }

        // Trims overhang past the right edge the same way, but clamps both rights so they never
        // fall below their lefts, keeping widths non-negative.
        if (boundsMask.right > boundsSurface.right && boundsMask.left < boundsSurface.right) {
            float overlap = boundsMask.right - boundsSurface.right;
            boundsChild.right = Math.max(boundsChild.right - overlap, boundsChild.left);
            boundsMask.right = Math.max(boundsMask.right - overlap, boundsMask.left);
        }

    }

    @Override
    public final RectF createRect(float childBottom, float deltaTopLeft, float deltaBottomRight, float deltaTopRight) {
        // The rectangle spans from 0 to childBottom vertically. Its left is deltaTopRight and its
        // right is deltaTopLeft minus deltaTopRight; for example, 200 and 50 give left 50 and
        // right 150.
        return new RectF(deltaTopRight, 0.0F, deltaTopLeft - deltaTopRight, childBottom);
    }

    @Override
    public final void layoutItem(android.view.View child, int left, int right) {
        // Vertically the item sits between the top padding and getStartEdge(), which is the height
        // minus the bottom padding. Left and right come from the caller.
        this.layoutManager.layoutDecoratedWithMargins(child, left, this.layoutManager.getPaddingTop(), right, this.getStartEdge());
    }

    @Override
    public final float measureItem(RecyclerView.LayoutParams lp) {
        // Returns the sum of the horizontal margins, e.g. 8 left plus 8 right gives 16.
        return lp.rightMargin + lp.leftMargin;
    }

    @Override
    public final void applySwipe(RectF initial, RectF current, RectF canHandle) {
        // When current ends at or before canHandle's left, initial.right is floored and moved one
        // more pixel left, and left is pulled in so it never exceeds right. For example, right
        // 120.4 becomes 119.
        if (current.right <= canHandle.left) {
            float right = (float) Math.floor(initial.right) - 1.0f;
            initial.right = right;
            initial.left = Math.min(initial.left, right);
        }

        // Mirror case on the right: left becomes its ceiling plus one, and right is raised to at
        // least that left.
        if (current.left >= canHandle.right) {
            float left = (float) Math.ceil(initial.left) + 1.0f;
            initial.left = left;
            initial.right = Math.max(left, initial.right);
        }

    }

    @Override
    public final void drawItem(android.view.View view, Rect arrangement, float offset, float left) {
        // Shifts the view by the gap between the target left and arrangement.left plus offset,
        // truncated to an int.
        int dy = (int) (left - (arrangement.left + offset));
        view.offsetLeftAndRight(dy);
    }

    @Override
    public final int getEndEdge() {
        return this.layoutManager.K() ? 0 : this.layoutManager.getWidth();
    }

    @Override
    public final int getStartEdge() {
        return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
    }

}
