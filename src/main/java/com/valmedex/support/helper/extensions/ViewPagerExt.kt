/*
 * Adds ViewPager2 behaviours: timed auto-advance, resizing the pager to the selected page's
 * measured height, and a larger drag threshold. Auto-advance and resizing both react to
 * page-change callbacks, so user swipes and timer moves feed the same logic.
 */
package com.valmedex.support.helper.extensions

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2


fun ViewPager2.autoScroll(interval: Long, handler: Handler) {
    var scrollPosition = 0
    val scrollRunnable = object : Runnable {
        override fun run() {
            val adapter = this@autoScroll.adapter
            val count = adapter?.itemCount ?: 0
            // Nothing to scroll through while the adapter is missing or empty
            if (count > 0) {
                // Wraps with modulo: with 3 items and scrollPosition 3, page 0 is shown next.
                setCurrentItem(scrollPosition++ % count, true)
            }
            // Reposts itself on every run, even when there are no items, so scrolling begins once
            // items arrive.
            handler.postDelayed(this, interval)
        }
    }

    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Any selection, whether manual or from the timer, makes the next tick go to the page
            // after it.
            scrollPosition = position + 1
        }
    })
    handler.postDelayed(scrollRunnable, interval)
}

fun <T : ViewGroup.LayoutParams> ViewPager2.monitorPageSize() {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Posting defers the lookup until after the selection is handled, rather than
            // measuring inside the callback.
            post { measurePageByTag(this@monitorPageSize, position) }
        }
    })
}


fun measurePageByTag(pager: ViewPager2, position: Int) {
    // Pages must carry their position as a string tag, e.g. "2"; a page with no such tag is left
    // unmeasured.
    pager.findViewWithTag<LinearLayoutCompat>(position.toString())?.let { child ->
        child.post { adjustPageHeight(child, pager) }
    }
}

internal fun adjustPageHeight(layout: LinearLayoutCompat, pager: ViewPager2) {
    val widthSpec =
        View.MeasureSpec.makeMeasureSpec(layout.width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    layout.measure(widthSpec, heightSpec)

    // Example: a measured height of 400 px plus margins of 8 and 16 gives 424; layout params
    // without margins add 0.
    val desiredHeight =
        layout.measuredHeight + ((layout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((layout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

    // Only reassigns when the height changed, since setting layoutParams requests another layout.
    if (pager.layoutParams.height != desiredHeight) {
        pager.layoutParams = pager.layoutParams.apply {
            height = desiredHeight
        }
    }
}


fun ViewPager2.reduceDragSensitivity() {
    // "mRecyclerView" is the field holding the pager's internal RecyclerView
    val viewPager2Recycler = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }.get(this) as RecyclerView
    // Reads the RecyclerView's private touch slop; each call multiplies the current value, so two
    // calls give 64 times the original.
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
    val currentSlop = touchSlopField.get(viewPager2Recycler) as Int
    touchSlopField.set(viewPager2Recycler, currentSlop * 8) // 8x less sensitive
}
