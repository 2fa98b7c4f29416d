package com.valmedex.support.helper.extensions

import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.recyclerview.OnSnapPositionChangeListener
import com.valmedex.support.helper.recyclerview.SnapOnScrollListener
import androidx.recyclerview.widget.SnapHelper

/**
 *
 * Allows to attach to RecyclerView a snap helper
 *
 * @param 'snapHelper' required SnapHelper that need to be attached
 */
fun RecyclerView.attachSnapHelper(
        snapHelper: SnapHelper
) {
    snapHelper.attachToRecyclerView(this)
}

/**
 *
 * Allows to attach to RecyclerView a snap helper with a listener
 * notified when the snap position changes
 *
 * @param behavior when the listener gets notified, **NOTIFY_ON_SCROLL** by default
 * @param 'onSnapPositionChangeListener' action handling to execute once position is changed
 * @param 'snapHelper' required SnapHelper that need to be attached
 *
 */
fun RecyclerView.attachSnapHelperWithListener(
        snapHelper: SnapHelper,
        behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
        onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    // The listener created below reads snap positions through this same helper.
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener =
            SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)

    // This adds to any existing scroll listeners, so calling it twice registers two listeners.
    addOnScrollListener(snapOnScrollListener)
}

/**
 *
 * Allows to do a smooth scroll to a specific position to center of RecyclerView
 *
 * @param 'position' required RecyclerView position to focus to
 *
 */
fun RecyclerView.smoothScrollToCenteredPosition(
        position: Int
) {
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        override fun calculateDxToMakeVisible(
                view: View, snapPreference: Int
        ): Int {
            // The incoming snapPreference is ignored. Averaging the start-aligned and end-aligned
            // offsets centers the view: -100 px and +40 px give a scroll of -30 px.
            var dx = super.calculateDxToMakeVisible(view, SNAP_TO_START)
            dx += super.calculateDxToMakeVisible(view, SNAP_TO_END)
            return dx / 2
        }
    }
    smoothScroller.targetPosition = position
    // Without a layout manager nothing scrolls and no error is raised.
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 *
 * Allows to do a smooth scroll to a specific position considering
 * snap mode in parameter.
 *
 * @param 'position' required RecyclerView position to focus to
 * @param 'snapMode' SNAP_TO_START, SNAP_TO_END, SNAP_TO_ANY default is SNAP_TO_START
 *
 */
fun RecyclerView.smoothSnapToPosition(
        position: Int,
        snapMode: Int = LinearSmoothScroller.SNAP_TO_START
) {
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        // The same snap mode applies on both axes, so it works for horizontal and vertical lists.
        override fun getHorizontalSnapPreference(): Int {
            return snapMode
        }

        override fun getVerticalSnapPreference(): Int {
            return snapMode
        }
    }
    smoothScroller.targetPosition = position
    // Without a layout manager this is a silent no-op.
    layoutManager?.startSmoothScroll(smoothScroller)
}
