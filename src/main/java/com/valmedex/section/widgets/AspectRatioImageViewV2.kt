/*
 * Provides an image view whose measured size keeps the relation height = width × ratio, with ratio
 * read from the XML ratio attribute and defaulting to 1f, a square. onMeasure takes super's result
 * and derives one side from the other. Changing ratio later does not itself request a new layout;
 * it applies on the next measure.
 */
package com.valmedex.section.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import unnamed.StyleableIds

class AspectRatioImageViewV2 : AppCompatImageView {

    /*
        Properties
     */

    internal var ratio : Float = 1f

    /*
        Private methods
     */


    private fun initLayout(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioImageViewV2, 0, 0)
            ratio = a.getFloat(StyleableIds.AspectRatioImageViewV2_ratio, 1f)
            a.recycle()
        }
    }

    /*
        Constructors
     */

    internal constructor(context: Context) : super(context) {
        initLayout(null)
    }

    internal constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    internal constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    /*
        Overrides
     */

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var calculatedWidth = measuredWidth
        var calculatedHeight = measuredHeight

        // Width wins: width 300 with ratio 1.5 gives height 450. Height is used only when width is
        // 0, so height 300 gives width 200; when both are 0, super's measurement stands.
        when {
            calculatedWidth > 0 -> {
                calculatedHeight = (calculatedWidth * ratio).toInt()
            }
            calculatedHeight > 0 -> {
                calculatedWidth = (calculatedHeight / ratio).toInt()
            }
            else -> return
        }

        setMeasuredDimension(calculatedWidth, calculatedHeight)
    }
}
