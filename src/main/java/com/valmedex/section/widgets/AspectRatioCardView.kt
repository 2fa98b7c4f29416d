/*
 * Provides a CardView whose measured height follows its measured width times ratio, with ratio
 * read from the card_ratio XML attribute; a ratio of zero or less leaves the normal CardView
 * measurement in place.
 */
package com.valmedex.section.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import unnamed.StyleableIds

class AspectRatioCardView : CardView {

    /*
        Properties
     */

    internal var ratio: Float = -1f
        set(value) {
            // Only a positive ratio calls invalidate(); zero or negative values are stored without
            // it.
            field = value
            if (field > 0f) {
                invalidate()
            }
        }

    /*
        Private methods
     */

    private fun initLayout(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioCardView, 0, 0)
            // A missing attribute yields -1f, which turns the resizing off.
            ratio = a.getFloat(StyleableIds.AspectRatioCardView_card_ratio, -1f)

            a.recycle()
        }
    }

    /*
        Constructors
     */

    internal constructor(context: Context) : super(context) {
        initLayout(null)
    }

    internal constructor(context: Context, attrs: AttributeSet) : super(context, attrs)  {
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

        // Example: width 333 and ratio 0.5 give height 166, since toInt() truncates 166.5; a width
        // of 0 keeps super's height.
        if (calculatedWidth > 0) {
            if (ratio > 0) {
                calculatedHeight = (calculatedWidth * ratio).toInt()
            }
        }

        // Set the measurements that have been calculated.
        setMeasuredDimension(calculatedWidth, calculatedHeight)
    }
}
