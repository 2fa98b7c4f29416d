package com.valmedex.section.widgets.imagezoom

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.valmedex.section.widgets.imagezoom.utils.IDisposable
import unnamed.TouchBaseLayoutFunction

/**
 * An image view that shows its drawable fitted and centred (the base matrix) and lets a
 * subclass zoom and pan it on top of that (the user matrix), between scale 1 and [maxScale].
 */
open class ImageViewTouchBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), IDisposable {

    companion object {
        /** The default layout-change listener: it does nothing. */
        @JvmStatic
        fun onLayoutChanged(left: Int, top: Int, right: Int, bottom: Int, changed: Boolean): Any? = Unit
    }

    private val baseMatrix = Matrix()
    protected val userMatrix = Matrix()
    private val displayMatrix = Matrix()
    private val values = FloatArray(9)

    var maxScale = 3f

    /** Told of every layout pass: (changed, left, top, right, bottom). */
    @Suppress("UNCHECKED_CAST")
    var onLayoutChange: (Boolean, Int, Int, Int, Int) -> Any? =
        TouchBaseLayoutFunction() as (Boolean, Int, Int, Int, Int) -> Any?

    init {
        scaleType = ScaleType.MATRIX
    }

    /** The zoom of the user matrix; 1 is the fitted image. */
    val scale: Float
        get() {
            userMatrix.getValues(values)
            return values[Matrix.MSCALE_X]
        }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The super constructor may set a drawable before this class's fields exist.
        @Suppress("SENSELESS_COMPARISON")
        if (userMatrix == null) return
        userMatrix.reset()
        fitBase()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) fitBase()
        onLayoutChange(changed, left, top, right, bottom)
    }

    /** Fits the drawable inside the view, centred, and shows it with the user matrix on top. */
    private fun fitBase() {
        val d = drawable
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        baseMatrix.reset()
        if (d != null && viewWidth > 0 && viewHeight > 0 && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            baseMatrix.setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, viewWidth, viewHeight),
                Matrix.ScaleToFit.CENTER
            )
        }
        applyMatrix()
    }

    /** Scales the user matrix by [factor] around (focusX, focusY), kept between 1 and [maxScale]. */
    fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        val target = (scale * factor).coerceIn(1f, maxScale)
        val applied = target / scale
        userMatrix.postScale(applied, applied, focusX, focusY)
        center()
    }

    /** Zooms to [target] around (focusX, focusY). */
    fun zoomTo(target: Float, focusX: Float, focusY: Float) = zoomBy(target / scale, focusX, focusY)

    /** Moves the user matrix by (dx, dy), as far as the image edges allow. */
    fun panBy(dx: Float, dy: Float) {
        userMatrix.postTranslate(dx, dy)
        center()
    }

    /** Keeps the image covering the view where it is larger, and centred where it is smaller. */
    private fun center() {
        val d = drawable ?: return applyMatrix()
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        displayMatrix.set(baseMatrix)
        displayMatrix.postConcat(userMatrix)
        displayMatrix.mapRect(rect)
        val dx = when {
            rect.width() <= width -> (width - rect.width()) / 2 - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2 - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        userMatrix.postTranslate(dx, dy)
        applyMatrix()
    }

    private fun applyMatrix() {
        displayMatrix.set(baseMatrix)
        displayMatrix.postConcat(userMatrix)
        imageMatrix = displayMatrix
    }

    override fun dispose() {
        setImageDrawable(null)
    }
}
