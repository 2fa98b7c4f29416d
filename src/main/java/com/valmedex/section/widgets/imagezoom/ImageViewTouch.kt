package com.valmedex.section.widgets.imagezoom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ScaleGestureDetector
import unnamed.ImageTouchSupplier

/**
 * A zoomable image: pinch to zoom, drag to pan a zoomed image, double tap to zoom in or back out.
 */
open class ImageViewTouch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageViewTouchBase(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        fun createGestureDetector(view: ImageViewTouch): GestureDetector =
            GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean = true

                // A tap goes to the view's own click listener, else to its parent's (the card).
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean =
                    if (view.hasOnClickListeners()) view.performClick()
                    else (view.parent as? View)?.performClick() ?: false

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    view.zoomTo(if (view.scale > 1f) 1f else view.maxScale, e.x, e.y)
                    return true
                }

                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    if (view.scale <= 1f) return false
                    view.panBy(-distanceX, -distanceY)
                    return true
                }
            })

        @JvmStatic
        fun createScaleGestureDetector(view: ImageViewTouch): ScaleGestureDetector =
            ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    view.zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
                    return true
                }
            })
    }

    private val gestureDetector by lazy(ImageTouchSupplier(this, 0))
    private val scaleDetector by lazy(ImageTouchSupplier(this, 1))

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        (scaleDetector as ScaleGestureDetector).onTouchEvent(event)
        val scaling = (scaleDetector as ScaleGestureDetector).isInProgress
        if (!scaling) (gestureDetector as GestureDetector).onTouchEvent(event)
        // A zoomed image keeps the gesture from a parent pager.
        if (scale > 1f) parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }
}
